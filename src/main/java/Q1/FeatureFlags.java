package Q1;

/** Whether the seek bars get the styled setup. */
public final class FeatureFlags {
    public static final boolean enabled = true;

    private FeatureFlags() {}
}
