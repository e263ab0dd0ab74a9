package app.text;

/** String helpers of the dialogs. */
public final class Strings {
    private Strings() {
    }

    /** The text followed by the number: ("x", 3) gives "x3". */
    public static String concat(String text, int number) {
        return text + number;
    }
}
