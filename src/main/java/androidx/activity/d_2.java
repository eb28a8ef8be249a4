package androidx.activity;

/** The code's name for an outlined string join: the two strings appended to the builder. */
public final class d_2 {
    private d_2() {}

    public static String c(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }
}
