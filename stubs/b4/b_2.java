// Stand-in for Google datatransport (not rebuilt): its synchronization guard.
package b4;

public interface b_2 {
    /** A critical section: c() runs it. */
    interface a_2<T> {
        T c();
    }
}
