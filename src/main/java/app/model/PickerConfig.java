package app.model;

/** The older picker's settings: one or many, the limit and its message (null takes the default). */
public final class PickerConfig {
    public final boolean multipleMode;
    public final int maxSize;
    /**
     * May be null; readers then use the default message, as stated above.
     */
    public final String limitMessage;

    public PickerConfig(boolean multipleMode, int maxSize, String limitMessage) {
        this.multipleMode = multipleMode;
        this.maxSize = maxSize;
        this.limitMessage = limitMessage;
    }
}
