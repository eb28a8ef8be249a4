// Stand-in for the Mobile Ads SDK (not rebuilt): flags choosing the init thread; all off, so init runs on the calling thread.
package ads;

public final class InitFlags {
    public static final Flag backgroundEnabled = new Flag(false);
    public static final Flag poolEnabled = new Flag(false);

    private InitFlags() {
    }

    public static final class Flag {
        private final boolean value;

        public Flag(boolean value) {
            this.value = value;
        }

        /** Returns a Boolean. */
        public Object get() {
            return value;
        }
    }
}
