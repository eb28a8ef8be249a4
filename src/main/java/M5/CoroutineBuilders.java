/*
 * A pure pass-through to coroutines.CoroutineBuilders.launch: the scope, context, block and mask
 * go on unchanged, and the launched Job comes back.
 */
package M5;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/** The code's other name for launch. */
public final class CoroutineBuilders {
    private CoroutineBuilders() {}

    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return coroutines.CoroutineBuilders.launch(scope, context, block, mask);
    }
}
