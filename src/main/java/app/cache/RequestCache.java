/*
 * Declares an empty final class with no members and no state.
 */
package app.cache;

public final class RequestCache {
}
