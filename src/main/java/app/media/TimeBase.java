/*
 * Declares an empty final class with no members and no state.
 */
package app.media;

public final class TimeBase {
}
