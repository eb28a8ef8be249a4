package e;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.d_2;
import androidx.appcompat.app.AppCompatActivity;

/** The code's name for AppCompatActivity; s is registerForActivityResult with its arguments swapped. */
public class h_2 extends AppCompatActivity {
    @SuppressWarnings("unchecked")
    public final d_2 s(ActivityResultCallback callback, ActivityResultContract contract) {
        return new d_2<>(registerForActivityResult(contract, callback));
    }
}
