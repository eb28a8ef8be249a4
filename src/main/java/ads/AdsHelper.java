package ads;

/** The app's helper object under the name the premium screen reads. */
public final class AdsHelper {
    /**
     * The only instance; the private constructor prevents others.
     */
    public static final AdsHelper instance = new AdsHelper();

    private AdsHelper() {}
}
