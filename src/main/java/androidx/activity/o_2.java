package androidx.activity;

import coroutines.CoroutineBuilders;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/** The code's name for kotlinx.coroutines' launch; the int is the decompiled default-argument mask. */
public final class o_2 {
    private o_2() {}

    public static Job c(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return CoroutineBuilders.launch(scope, context, block, mask);
    }
}
