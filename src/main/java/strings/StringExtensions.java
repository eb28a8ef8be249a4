package strings;

import kotlin.text.StringsKt;

/** Hands on to kotlin.text's trim and toIntOrNull. */
public final class StringExtensions {
    private StringExtensions() {}

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static Integer toIntOrNull(String text) {
        // Null for text that is not a base-10 int, overflow included, e.g. "3000000000".
        return StringsKt.toIntOrNull(text);
    }
}
