package y8;

/** Another name for kotlin.jvm.internal.Lambda (see y8.g_2). */
public abstract class Lambda extends g_2 {
    public Lambda(int arity) {
        super(arity);
    }
}
