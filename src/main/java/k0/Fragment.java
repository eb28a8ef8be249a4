package k0;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContract;

/**
 * The code's name for androidx Fragment: onCreateView is y, onViewCreated is J, the view lifecycle
 * owner is n(), registerForActivityResult is M.
 */
public class Fragment extends androidx.fragment.app.Fragment {
    /** Written where a super call stood; the calls below keep the real flag. */
    protected boolean mCalled;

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

    /** An onAttach(Activity) that sets mCalled instead of calling super still passes the check. */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Activity activity = getActivity();
        if (activity != null) {
            super.onAttach(activity);
        }
    }

    public final S_2 n() {
        return new S_2(getViewLifecycleOwner());
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public final m_2 M(ActivityResultContract contract, ActivityResultCallback callback) {
        return new m_2(registerForActivityResult(contract, callback));
    }
}
