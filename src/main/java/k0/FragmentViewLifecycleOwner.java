package k0;

import androidx.lifecycle.LifecycleOwner;

/** The view lifecycle owner as k0.DialogFragment hands it out. */
public class FragmentViewLifecycleOwner extends S_2 {
    /**
     * Adds nothing: every lifecycle call goes to the owner passed to S_2.
     */
    public FragmentViewLifecycleOwner(LifecycleOwner owner) {
        super(owner);
    }
}
