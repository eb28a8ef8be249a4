/*
 * Dialog fragment base that routes the library's callbacks to short hooks: onCreateView calls y,
 * which gives no view unless overridden, onViewCreated calls J, and O returns requireContext. It
 * keeps the created dialog in mDialog and hands out the view lifecycle owner wrapped in a
 * FragmentViewLifecycleOwner.
 */
package k0;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** The code's name for androidx DialogFragment: onCreateView is y, onViewCreated J, requireContext O. */
public class DialogFragment extends androidx.fragment.app.DialogFragment {
    protected Dialog mDialog;
    private FragmentViewLifecycleOwner viewOwner;
    /** Written where a super call stood; onAttach below keeps the real flag. */
    protected boolean mCalled;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        mDialog = super.onCreateDialog(savedInstanceState);
        return mDialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return y(inflater, container);
    }

    public View y(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        J(view);
    }

    public void J(View view) {}

    public final Context O() {
        return requireContext();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // After the context attach, the Activity overload also runs with the host activity when
        // one is attached.
        Activity activity = getActivity();
        if (activity != null) {
            super.onAttach(activity);
        }
    }

    @Override
    public FragmentViewLifecycleOwner getViewLifecycleOwner() {
        androidx.lifecycle.LifecycleOwner owner = super.getViewLifecycleOwner();
        // A new wrapper is made only when none exists or the view lifecycle has changed, as after
        // the view is recreated; otherwise callers get the same instance.
        if (viewOwner == null || viewOwner.getLifecycle() != owner.getLifecycle()) {
            viewOwner = new FragmentViewLifecycleOwner(owner);
        }
        return viewOwner;
    }
}
