/*
 * Supplies the fragment's argument Bundle on demand for navArgs, and fails fast when the fragment
 * was created without arguments.
 */
package fullscreen;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function0;

/** The fragment's arguments, for its navArgs. */
public final class OwnerProvider implements Function0<Bundle> {
    private final int kind;
    private final Fragment fragment;

    public OwnerProvider(int kind, Fragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public Bundle invoke() {
        Bundle args = fragment.getArguments();
        // Throwing here, rather than returning null, makes a navArgs read fail with the fragment
        // named in the message.
        if (args == null) {
            throw new IllegalStateException("Fragment " + fragment + " has null arguments");
        }
        return args;
    }
}
