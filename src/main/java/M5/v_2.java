package M5;

import kotlinx.coroutines.CompletableJob;

/** The code's name for a fresh job; as a context it stands for the job it holds. */
public final class v_2 {
    public final CompletableJob job;

    public v_2(CompletableJob job) {
        this.job = job;
    }
}
