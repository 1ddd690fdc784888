/*
 * Declares an interface with no methods, usable only as a type.
 */
package app.fields;

public interface FieldFactory {
}
