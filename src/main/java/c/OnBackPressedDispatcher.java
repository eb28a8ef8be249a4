package c;

import androidx.activity.OnBackPressedCallback;
import androidx.lifecycle.LifecycleOwner;

/** The code's name for OnBackPressedDispatcher: hands on to the real one. */
public class OnBackPressedDispatcher {
    protected final androidx.activity.OnBackPressedDispatcher dispatcher;

    public OnBackPressedDispatcher(androidx.activity.OnBackPressedDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    public void addCallback(LifecycleOwner owner, OnBackPressedCallback callback) {
        dispatcher.addCallback(owner, callback);
    }
}
