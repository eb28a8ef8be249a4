package dialogparts;

import android.os.Bundle;
import androidx.navigation.NavArgs;

/** The percentage dialog's argument: opened from the settings screen (the default settings) or not (the task). */
public final class DialogArgs implements NavArgs {
    public final boolean useOptions;

    public DialogArgs(boolean useOptions) {
        this.useOptions = useOptions;
    }

    public static DialogArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(DialogArgs.class.getClassLoader());
        // A missing key reads as false, so the dialog then acts on the task, not on the default
        // settings.
        return new DialogArgs(bundle.getBoolean("useOptions", false));
    }
}
