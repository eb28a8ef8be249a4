package navargs;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/** The navArgs() delegate (X4.g_2, androidx NavArgsLazy); the leading int is R8's class-merge selector. */
public final class NavArgsLazy extends X4.g_2 {
    public NavArgsLazy(int kind, KClass argsClass, Function0 argumentProducer) {
        // Every argument is handed to X4.g_2 as it is.
        super(kind, argsClass, argumentProducer);
    }
}
