package app.errors;

public class FieldException extends Exception {
    public FieldException(String str) {
        super(str);
    }

    public FieldException(String str, Throwable cause) {
        super(str, cause);
    }
}
