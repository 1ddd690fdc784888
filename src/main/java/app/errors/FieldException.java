/*
 * Checked exception carrying a message and, optionally, the cause it wraps.
 */
package app.errors;

public class FieldException extends Exception {
    public FieldException(String message) {
        super(message);
    }

    public FieldException(String message, Throwable cause) {
        super(message, cause);
    }
}
