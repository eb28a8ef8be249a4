package androidx.appcompat.widget;

/**
 * The crop screen's output settings, kept app-wide: nameMode (0 the source's name, 2 customName,
 * any other a date name) and the extension with its dot, which also names the format.
 */
public final class m_2 {
    private m_2() {}

    /**
     * Static, so a setting holds for all later crops in the process.
     */
    public static int nameMode = 0;
    public static String customName = "";
    public static String extension = ".jpg";
}
