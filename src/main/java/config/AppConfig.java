package config;

/**
 * The output format the saves use ("" or "jpg"/"jpeg" save JPEG, else png, webp, ...) and the
 * name type of the last converter save (1: generated names, which never clash).
 */
public final class AppConfig {
    public static String selectedFormat = "";
    /**
     * Zero until a converter save sets it.
     */
    public static int outputMode;

    private AppConfig() {}
}
