/*
 * Adds a short method a to the back-dispatcher wrapper, which passes the owner and callback to
 * addCallback unchanged.
 */
package c;

import androidx.activity.OnBackPressedCallback;
import androidx.lifecycle.LifecycleOwner;

/** The obfuscated OnBackPressedDispatcher: a is addCallback. */
public final class F_2 extends OnBackPressedDispatcher {
    public F_2(androidx.activity.OnBackPressedDispatcher dispatcher) {
        super(dispatcher);
    }

    public void a(LifecycleOwner owner, OnBackPressedCallback callback) {
        addCallback(owner, callback);
    }
}
