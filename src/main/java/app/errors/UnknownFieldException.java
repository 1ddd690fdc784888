/*
 * Signals an unrecognised field, either by its numeric tag or a custom message.
 */
package app.errors;

public class UnknownFieldException extends FieldException {
    /**
     * For example, tag 7 yields the message "An unknown field for index 7".
     */
    public UnknownFieldException(int tag) {
        super("An unknown field for index " + tag);
    }

    public UnknownFieldException(String message) {
        super(message);
    }
}
