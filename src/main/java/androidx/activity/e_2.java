package androidx.activity;

/** The code's name for a StringBuilder seeded with a string. */
public final class e_2 {
    private e_2() {}

    public static StringBuilder a(String text) {
        return new StringBuilder(text);
    }
}
