/*
 * Abstract base for coroutine context elements; the key passed up identifies the element when a
 * context is searched with get.
 */
package context;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

/** Another name for kotlin.coroutines.AbstractCoroutineContextElement. */
public abstract class ContextElementBase extends AbstractCoroutineContextElement {
    public ContextElementBase(CoroutineContext.Key<?> key) {
        super(key);
    }
}
