// Stand-in for the Mobile Ads SDK (not rebuilt): video options of a native ad; it carries nothing.
package ads;

public class VideoSettings {
    public VideoSettings(Builder builder) {
    }

    public static class Builder {
    }
}
