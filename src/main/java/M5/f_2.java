package M5;

import kotlinx.coroutines.SupervisorKt;

/** The code's name for SupervisorJob(): a job of its own, apart from the scope's. */
public final class f_2 {
    private f_2() {}

    public static v_2 b() {
        return new v_2(SupervisorKt.SupervisorJob(null));
    }
}
