// Stand-in for Google datatransport (not rebuilt): the work initializer; b is its event store
// (n() the pending events), c its scheduler (a(event, attempt) schedules one).
package z3;

public class r_2 {
    public final Store b = new Store();
    public final Scheduler c = new Scheduler();

    public static class Store {
        public java.util.List<Object> n() {
            return java.util.Collections.emptyList();
        }
    }

    public static class Scheduler {
        public void a(Object event, int attempt) {
        }
    }
}
