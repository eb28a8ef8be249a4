package ui;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.d_2;

/** Base of the v2 screens; registerLauncher is registerForActivityResult with its arguments swapped. */
public class BaseActivity extends e.h_2 {
    public final <I, O> d_2<I> registerLauncher(ActivityResultCallback<O> callback, ActivityResultContract<I, O> contract) {
        return s(callback, contract);
    }
}
