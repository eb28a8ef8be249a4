package fragment;

import androidx.lifecycle.LifecycleOwner;
import k0.S_2;

/** The view lifecycle owner as fragment.DialogFragment hands it out. */
public class ViewLifecycleOwner extends S_2 {
    public ViewLifecycleOwner(LifecycleOwner owner) {
        super(owner);
    }
}
