package X2;

import android.view.View;
import kotlin.Lazy;

/**
 * One obfuscated name for two things: a view-model Lazy (handing on to the one it wraps) and the
 * binding of the card include (k), whose root is C.
 */
public class n_2 extends IncludedViewBinding {
    public View C;

    public n_2(Lazy lazy) {
        super(lazy);
    }

    public static n_2 k(View root) {
        // No Lazy is wrapped; only C is set, the other view fields stay null.
        n_2 binding = new n_2(null);
        binding.C = root;
        return binding;
    }
}
