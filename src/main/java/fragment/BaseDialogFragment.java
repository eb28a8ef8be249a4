package fragment;

import android.app.Activity;

/** The resolution dialogs' base: onAttach(Activity) under the name onAttachToActivity. */
public class BaseDialogFragment extends DialogFragment {
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The hook runs after the base attach has finished.
        onAttachToActivity(activity);
    }

    public void onAttachToActivity(Activity activity) {}
}
