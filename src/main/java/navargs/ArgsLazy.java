package navargs;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/** NavArgsLazy under the name the dialogs read. */
public final class ArgsLazy extends X4.g_2 {
    public ArgsLazy(int kind, KClass argsClass, Function0 argumentProducer) {
        // All three arguments go to X4.g_2 unchanged.
        super(kind, argsClass, argumentProducer);
    }
}
