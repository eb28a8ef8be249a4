package fragment;

import androidx.lifecycle.LifecycleOwner;

/** The view lifecycle owner as fragment.DialogFragment hands it out: hands on to the real one. */
public class ViewLifecycleOwner extends k0.FragmentViewLifecycleOwner {
    public ViewLifecycleOwner(LifecycleOwner owner) {
        // The wrapper is made on each call of DialogFragment.getViewLifecycleOwner.
        super(owner);
    }
}
