/*
 * Lets a Kotlin one-argument function observe LiveData: each delivered value is passed on as is,
 * and the function's result is dropped.
 */
package listeners;

import androidx.lifecycle.Observer;
import kotlin.jvm.functions.Function1;

/** Hands each LiveData value to a Kotlin function. */
public final class ObserverAdapter implements Observer<Object> {
    private final Function1 function;

    public ObserverAdapter(int kind, Function1 function) {
        this.function = function;
    }

    @Override
    public void onChanged(Object value) {
        function.invoke(value);
    }
}
