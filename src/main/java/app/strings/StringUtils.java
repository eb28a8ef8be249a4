package app.strings;

/** Another name for Kotlin's string concatenation (see app.text.StringUtils). */
public final class StringUtils {
    private StringUtils() {}

    public static String concat(String first, Object second) {
        // Forwards to app.text.StringUtils, so both give the same results.
        return app.text.StringUtils.concat(first, second);
    }
}
