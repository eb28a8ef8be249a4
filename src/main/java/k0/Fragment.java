package k0;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.activity.result.ActivityResultCallback;

/**
 * The code's Fragment base: the library's callbacks hand on to the shorter forms the code
 * overrides (onCreateView/y without the state, onViewCreated/J with the view only), the view
 * lifecycle owner comes as S_2, a result launcher as m_2, and mCalled is the flag the code sets
 * in place of calling super.onAttach(Activity).
 */
public class Fragment extends androidx.fragment.app.Fragment {
    public boolean mCalled;
    private S_2 viewOwner;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The library calls the three-argument form; the state bundle is dropped here, and
        // subclasses override y.
        return onCreateView(inflater, container);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return y(inflater, container);
    }

    public View y(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Subclasses override J, which receives only the view; the saved state is not passed on.
        onViewCreated(view);
    }

    public void onViewCreated(View view) {
        J(view);
    }

    public void J(View view) {}

    @Override
    public void onAttach(Context context) {
        // This is reset before super, so mCalled is true only if onAttach(Activity) ran during
        // that call.
        mCalled = false;
        super.onAttach(context);
        if (mCalled) {
            super.onAttach((Activity) null);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mCalled = true;
    }

    @Override
    public S_2 getViewLifecycleOwner() {
        androidx.lifecycle.LifecycleOwner owner = super.getViewLifecycleOwner();
        // A new S_2 wraps the owner only when the view lifecycle changes, for example after the
        // view is recreated.
        if (viewOwner == null || viewOwner.getLifecycle() != owner.getLifecycle()) {
            viewOwner = new S_2(owner);
        }
        return viewOwner;
    }

    public S_2 n() {
        return getViewLifecycleOwner();
    }

    public m_2 registerForActivityResult(f.a contract, ActivityResultCallback<Object> callback) {
        // The launcher is wrapped in m_2. As with the library call, this must run before the
        // fragment reaches STARTED.
        return new m_2(registerForActivityResult((androidx.activity.result.contract.ActivityResultContract) contract, callback));
    }
}
