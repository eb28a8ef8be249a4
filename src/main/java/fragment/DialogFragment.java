/*
 * Routes the framework's three-argument onCreateView and two-argument onViewCreated to shorter
 * overloads that drop the saved state bundle, so subclasses override those instead.
 */
package fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** k0.DialogFragment with the two-argument onCreateView and one-argument onViewCreated the code overrides. */
public class DialogFragment extends k0.DialogFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return onCreateView(inflater, container);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // The default of null means a subclass that doesn't override this shows no view.
        return null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        onViewCreated(view);
    }

    public void onViewCreated(View view) {}

    @Override
    public ViewLifecycleOwner getViewLifecycleOwner() {
        return new ViewLifecycleOwner(super.getViewLifecycleOwner());
    }
}
