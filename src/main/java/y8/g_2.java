package y8;

import kotlin.jvm.internal.Lambda;

/** The code's name for kotlin.jvm.internal.Lambda. */
public abstract class g_2 extends Lambda {
    public g_2(int arity) {
        super(arity);
    }
}
