package X4;

import android.os.Bundle;
import androidx.navigation.NavArgsLazy;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/** The code's name for NavArgsLazy (navArgs()); the int is R8's class-merge selector. */
public class g_2 implements Lazy {
    private final Lazy lazy;

    public g_2(int kind, KClass argsClass, Function0 argumentProducer) {
        lazy = new NavArgsLazy(argsClass, (Function0<Bundle>) argumentProducer);
    }

    @Override
    public Object getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }
}
