// Stand-in for Google datatransport (not rebuilt): the uploader, with its client-metrics store.
package z3;

public class o_2 {
    public final MetricsStore i = new MetricsStore();

    /** Counts the events dropped since the last upload; c() resets the counts. */
    public static class MetricsStore {
        public int dropped;

        public void c() {
            dropped = 0;
        }
    }
}
