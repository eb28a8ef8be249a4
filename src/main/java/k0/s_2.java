package k0;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContract;

/**
 * The code's Fragment base under its shortened names, on k0.Fragment (whose y = onCreateView,
 * J = onViewCreated, n = getViewLifecycleOwner and view lifecycle owner it keeps):
 * A = onDestroyView, H = onResume, z = onDestroy, C = onGetLayoutInflater, j = getContext,
 * v/w = onAttach(Activity/Context), M = registerForActivityResult, N/O = requireContext. a0 is
 * the flag the code sets in place of calling super.
 */
public class s_2 extends Fragment {
    /**
     * Cleared before each hook; the base versions of A, H, z and v set it, and the matching super
     * call runs only then.
     */
    public boolean a0;

    @Override
    public void onDestroyView() {
        a0 = false;
        A();
        if (a0) {
            super.onDestroyView();
        }
    }

    public void A() {
        a0 = true;
    }

    @Override
    public void onResume() {
        // An override of H that skips super.H() also skips super.onResume.
        a0 = false;
        H();
        if (a0) {
            super.onResume();
        }
    }

    public void H() {
        a0 = true;
    }

    @Override
    public void onDestroy() {
        // An override of z that skips super.z() also skips super.onDestroy.
        a0 = false;
        z();
        if (a0) {
            super.onDestroy();
        }
    }

    public void z() {
        a0 = true;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return C(savedInstanceState);
    }

    public LayoutInflater C(Bundle savedInstanceState) {
        return super.onGetLayoutInflater(savedInstanceState);
    }

    @Override
    public Context getContext() {
        return j();
    }

    public Context j() {
        return super.getContext();
    }

    @Override
    public void onAttach(Context context) {
        w(context);
    }

    public void w(Context context) {
        // True afterwards only if super.onAttach(context) reached this class's onAttach(Activity);
        // only then does the base's Activity form run, with null.
        a0 = false;
        super.onAttach(context);
        if (a0) {
            super.onAttach((Activity) null);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        v(activity);
    }

    public void v(Activity activity) {
        a0 = true;
    }

    public m_2 M(ActivityResultContract contract, ActivityResultCallback callback) {
        return new m_2(registerForActivityResult(contract, callback));
    }

    public Context N() {
        return requireContext();
    }

    /**
     * Does exactly what N does.
     */
    public Context O() {
        return requireContext();
    }
}
