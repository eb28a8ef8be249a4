package c;

import androidx.activity.OnBackPressedCallback;
import androidx.lifecycle.LifecycleOwner;

/** The code's handle on the host's back dispatcher. */
public final class OnBackPressedDispatcher {
    private final androidx.activity.OnBackPressedDispatcher dispatcher;

    public OnBackPressedDispatcher(androidx.activity.OnBackPressedDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    public void addCallback(LifecycleOwner owner, OnBackPressedCallback callback) {
        dispatcher.addCallback(owner, callback);
    }
}
