package k;

/** An interface the decompiled callbacks name (k.g1_2.a_2); it asks for no member. */
public final class g1_2 {
    /**
     * This only holds the nested interface and cannot be instantiated.
     */
    private g1_2() {}

    public interface a_2 {
    }
}
