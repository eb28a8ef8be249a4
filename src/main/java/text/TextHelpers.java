package text;

/** The code's name for kotlin.text.StringsKt.trim. */
public final class TextHelpers {
    private TextHelpers() {}

    public static CharSequence trim(CharSequence text) {
        // Strips leading and trailing characters that Char.isWhitespace accepts.
        return kotlin.text.StringsKt.trim(text);
    }
}
