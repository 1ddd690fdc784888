/*
 * Carries the list of fields found missing along with the message, chaining another
 * MissingFieldsException as cause.
 */
package app.errors;

import java.util.ArrayList;

public final class MissingFieldsException extends FieldException {
    public final ArrayList missingFields;

    public MissingFieldsException(ArrayList missingFields, String message, MissingFieldsException cause) {
        super(message, cause);
        this.missingFields = missingFields;
    }
}
