package text;

/** Another name for Kotlin's string concatenation (Intrinsics.stringPlus). */
public final class Strings {
    private Strings() {}

    public static String concat(String first, String second) {
        // A null part becomes "null", e.g. concat(null, "x") gives "nullx".
        return kotlin.jvm.internal.Intrinsics.stringPlus(first, second);
    }
}
