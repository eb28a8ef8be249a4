package e;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;

/** The code's name for AppCompatActivity; s is registerForActivityResult with its arguments swapped. */
public class h_2 extends AppCompatActivity {
    @SuppressWarnings("unchecked")
    public final ActivityResultLauncher s(ActivityResultCallback callback, ActivityResultContract contract) {
        // The arguments are put back in framework order. registerForActivityResult must be called
        // before the activity reaches STARTED.
        return registerForActivityResult(contract, callback);
    }
}
