package app.text;

public final class TextUtil {
    public static String concat(int value, String prefix) {
        return prefix + value;
    }
}
