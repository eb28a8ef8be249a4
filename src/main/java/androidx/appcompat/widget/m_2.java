package androidx.appcompat.widget;

/**
 * The crop screen's output settings, kept app-wide: v the naming mode (0 the source's name, 2 the
 * custom name w, any other a date name), x the extension with its dot, which also names the format.
 */
public final class m_2 {
    private m_2() {}

    public static int v = 0;
    public static String w = "";
    public static String x = ".jpg";
}
