package app.errors;

import java.util.ArrayList;

public final class MissingFieldsException extends FieldException {
    public final ArrayList missingFields;

    public MissingFieldsException(ArrayList arrayList, String str, MissingFieldsException missingFieldsException) {
        super(str, missingFieldsException);
        // The caller's list is kept, not copied, so later edits to it remain visible.
        this.missingFields = arrayList;
    }
}
