package k0;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

/** The code's name for a fragment's view lifecycle owner: hands its lifecycle on. */
public class S_2 implements LifecycleOwner {
    private final LifecycleOwner owner;

    public S_2(LifecycleOwner owner) {
        this.owner = owner;
    }

    @Override
    public Lifecycle getLifecycle() {
        // Asks the wrapped owner on every call; nothing is cached here.
        return owner.getLifecycle();
    }
}
