package delegates;

import android.os.Bundle;
import androidx.navigation.NavArgs;
import androidx.navigation.NavArgsLazy;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/** The code's name for navArgs(): the arguments class read from the bundle once, on first use. */
public final class ViewModelDelegate implements Lazy<NavArgs> {
    private final NavArgsLazy<NavArgs> lazy;

    public ViewModelDelegate(int kind, KClass argsClass, Function0<Bundle> arguments) {
        lazy = new NavArgsLazy<>(argsClass, arguments);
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
