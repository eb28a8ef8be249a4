package viewmodel;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function0;

/** The navArgs() argument producer of the resolution dialogs (4 percentage, 5 pixels): the fragment's arguments. */
public final class ArgsProducer implements Function0<Bundle> {
    private final Fragment fragment;

    public ArgsProducer(int kind, Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Bundle invoke() {
        Bundle arguments = fragment.getArguments();
        if (arguments == null) {
            throw new IllegalStateException("Fragment " + fragment + " has null arguments");
        }
        return arguments;
    }
}
