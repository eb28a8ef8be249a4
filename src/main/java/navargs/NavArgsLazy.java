package navargs;

import android.os.Bundle;
import androidx.navigation.NavArgs;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/** The navArgs() delegate (androidx NavArgsLazy); the leading int is R8's class-merge selector. */
public final class NavArgsLazy implements Lazy<NavArgs> {
    private final androidx.navigation.NavArgsLazy<NavArgs> lazy;

    @SuppressWarnings("unchecked")
    public NavArgsLazy(int kind, KClass argsClass, Function0<Bundle> argumentProducer) {
        lazy = new androidx.navigation.NavArgsLazy<>(argsClass, argumentProducer);
    }

    @Override
    public NavArgs getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }
}
