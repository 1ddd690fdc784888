package app.errors;

import app.text.TextUtil;

public class UnknownFieldException extends FieldException {
    public UnknownFieldException(int tag) {
        // The message is built from the tag index that had no matching field.
        super(TextUtil.concat(tag, "An unknown field for index "));
    }

    public UnknownFieldException(String str) {
        super(str);
    }
}
