package delegates;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/** The code's name for navArgs() (X4.g_2): the arguments class read from the bundle once, on first use. */
public final class ViewModelDelegate extends X4.g_2 {
    /**
     * All three arguments go unchanged to the superclass constructor.
     */
    public ViewModelDelegate(int kind, KClass argsClass, Function0 arguments) {
        super(kind, argsClass, arguments);
    }
}
