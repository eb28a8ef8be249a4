package androidx.lifecycle;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/** The code's name for a lifecycle owner's scope: hands its context on. */
public final class p_2 implements CoroutineScope {
    private final CoroutineScope scope;

    public p_2(CoroutineScope scope) {
        this.scope = scope;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return scope.getCoroutineContext();
    }
}
