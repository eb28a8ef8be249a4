package launchers;

import androidx.activity.ComponentActivity;
import kotlin.jvm.functions.Function1;
import picker.ImagePicker;
import pickers.UriListLauncher;

/** Registers the in-app picker while the activity is constructed (picker.ImagePicker.register). */
public final class LauncherFactory {
    private LauncherFactory() {}

    /**
     * This must run before the activity starts, because activity-result registration is refused
     * after that.
     */
    public static UriListLauncher register(ComponentActivity activity, Function1 callback) {
        return new UriListLauncher(ImagePicker.register(activity, callback));
    }
}
