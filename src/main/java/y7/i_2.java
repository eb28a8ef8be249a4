package y7;

import kotlin.text.StringsKt;

/** The code's name for kotlin.text.StringsKt; t is lastIndexOf with its defaults (mask 6). */
public final class i_2 {
    private i_2() {}

    public static int t(CharSequence text, String part, int defaults) {
        return StringsKt.lastIndexOf(text, part, StringsKt.getLastIndex(text), false);
    }
}
