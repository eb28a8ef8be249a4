package functions;

/** Another name for kotlin.jvm.functions.Function1. */
public interface Callback extends kotlin.jvm.functions.Function1<Object, Object> {}
