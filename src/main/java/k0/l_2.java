package k0;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContract;

/**
 * The code's DialogFragment base under its shortened names, on k0.DialogFragment (whose y =
 * onCreateView, J = onViewCreated, O = requireContext and view lifecycle owner it keeps; as s_2,
 * and x = onCreate, H = onStart; E0 is the dialog, read in H): A = onDestroyView,
 * C = onGetLayoutInflater, j = getContext, v/w = onAttach(Activity/Context),
 * n = getViewLifecycleOwner, M = registerForActivityResult, N = requireContext. a0 is the flag
 * the code sets in place of calling super.
 */
public class l_2 extends DialogFragment {
    /**
     * Cleared before each hook that uses it; only the base versions of A and v set it true.
     */
    public boolean a0;
    public Dialog E0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        x(savedInstanceState);
    }

    public void x(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        // Read before H runs, so an override of H already sees the current dialog in E0.
        E0 = getDialog();
        H();
    }

    public void H() {
        super.onStart();
    }

    @Override
    public void onDestroyView() {
        // super.onDestroyView runs only if A, or an override that still calls super.A(), sets the
        // flag back.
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
        // The flag turns true only when super.onAttach(context) reaches this class's
        // onAttach(Activity); only then does the base's Activity form run, with null.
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

    public S_2 n() {
        return getViewLifecycleOwner();
    }

    public m_2 M(ActivityResultContract contract, ActivityResultCallback callback) {
        // Registers anew on each call; the result is wrapped, not cached.
        return new m_2(registerForActivityResult(contract, callback));
    }

    public Context N() {
        return requireContext();
    }
}
