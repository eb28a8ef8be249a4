package X4;

import android.os.Bundle;
import androidx.navigation.NavArgsLazy;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/** The code's name for NavArgsLazy (navArgs()); the int is R8's class-merge selector. */
public class g_2 extends lazies.LazyViewModel {
    public g_2(int kind, KClass argsClass, Function0 argumentProducer) {
        // The producer must return the fragment's arguments Bundle; kind is not stored.
        super(new NavArgsLazy(argsClass, (Function0<Bundle>) argumentProducer));
    }
}
