package fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** androidx DialogFragment with the two-argument onCreateView and one-argument onViewCreated the code overrides. */
public class DialogFragment extends androidx.fragment.app.DialogFragment {
    protected Dialog mDialog;
    /** Written where a super call stood; onAttach below keeps the real flag. */
    protected boolean mCalled;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        mDialog = super.onCreateDialog(savedInstanceState);
        return mDialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return onCreateView(inflater, container);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        onViewCreated(view);
    }

    public void onViewCreated(View view) {}

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Activity activity = getActivity();
        if (activity != null) {
            super.onAttach(activity);
        }
    }

    @Override
    public ViewLifecycleOwner getViewLifecycleOwner() {
        return new ViewLifecycleOwner(super.getViewLifecycleOwner());
    }
}
