package M5;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/** The code's short name for launch; the int is the decompiled default-argument mask. */
public final class i {
    private i() {}

    public static Job b(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return coroutines.CoroutineBuilders.launch(scope, context, block, mask);
    }
}
