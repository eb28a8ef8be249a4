package app.text;

/** Another name for Kotlin's string concatenation (see text.Strings). */
public final class StringUtils {
    private StringUtils() {}

    public static String concat(String first, Object second) {
        // A null first part becomes "null" in the result, as with Kotlin string plus.
        return kotlin.jvm.internal.Intrinsics.stringPlus(first, second);
    }
}
