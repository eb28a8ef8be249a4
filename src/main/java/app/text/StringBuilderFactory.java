package app.text;

/** new StringBuilder(text) under the code's name. */
public final class StringBuilderFactory {
    private StringBuilderFactory() {}

    public static StringBuilder create(String text) {
        // A null text throws, as StringBuilder(String) does.
        return new StringBuilder(text);
    }
}
