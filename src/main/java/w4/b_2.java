package w4;

import kotlin.coroutines.CoroutineContext;

/** The code's name for CoroutineContext.plus; a fresh job (M5.v_2) stands for the job it holds. */
public final class b_2 {
    private b_2() {}

    public static CoroutineContext j(CoroutineContext first, CoroutineContext second) {
        return first.plus(second);
    }

    public static CoroutineContext j(CoroutineContext first, M5.v_2 second) {
        return first.plus(second.job);
    }
}
