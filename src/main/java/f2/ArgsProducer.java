package f2;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function0;

/** A screen's navigation arguments for its navArgs(); the int is R8's class-merge selector. */
public class ArgsProducer implements Function0<Bundle> {
    private final Fragment fragment;

    public ArgsProducer(int kind, Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Bundle invoke() {
        Bundle arguments = fragment.getArguments();
        // The arguments must be set before navArgs is read. A missing bundle throws instead of
        // giving empty arguments.
        if (arguments == null) {
            throw new IllegalStateException("Fragment " + fragment + " has null arguments");
        }
        return arguments;
    }
}
