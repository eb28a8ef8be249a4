package q0;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/** The code's name for a view model's scope: hands its context on. */
public final class a implements CoroutineScope {
    private final CoroutineScope scope;

    public a(CoroutineScope scope) {
        this.scope = scope;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return scope.getCoroutineContext();
    }
}
