package q8;

import kotlin.coroutines.CoroutineContext;

/** Another name for kotlin.coroutines.AbstractCoroutineContextElement (see q8.a_2). */
public abstract class AbstractCoroutineContextElement extends a_2 {
    public AbstractCoroutineContextElement(CoroutineContext.Key<?> key) {
        super(key);
    }
}
