package k0;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

/**
 * The obfuscated Fragment: onDestroyView is A, onGetLayoutInflater C, getContext j, onAttach v
 * (activity) and w (context).
 */
public class s_2 extends Fragment {
    /** Written where a super call stood; the real callbacks below call super themselves. */
    protected boolean a0;

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        A();
    }

    public void A() {}

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return C(savedInstanceState);
    }

    public LayoutInflater C(Bundle savedInstanceState) {
        return super.onGetLayoutInflater(savedInstanceState);
    }

    @Override
    public final Context getContext() {
        return j();
    }

    public Context j() {
        return super.getContext();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        v(activity);
    }

    public void v(Activity activity) {}

    @Override
    public final void onAttach(Context context) {
        w(context);
    }

    public void w(Context context) {
        super.onAttach(context);
    }
}
