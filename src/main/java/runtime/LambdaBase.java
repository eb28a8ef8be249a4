package runtime;

import kotlin.jvm.internal.Lambda;

/** Another name for kotlin.jvm.internal.Lambda. */
public abstract class LambdaBase extends Lambda {
    /**
     * Arity is the number of parameters that invoke takes.
     */
    public LambdaBase(int arity) {
        super(arity);
    }
}
