package dialogparts;

import android.os.Bundle;
import androidx.navigation.NavArgs;

/** The rename dialog's argument: opened from the settings screen (the default settings) or not (the task). */
public final class RenameArgs implements NavArgs {
    public final boolean useOptions;

    public RenameArgs(boolean useOptions) {
        this.useOptions = useOptions;
    }

    public static RenameArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(RenameArgs.class.getClassLoader());
        // A missing key reads as false, so the dialog then acts on the task, not on the default
        // settings.
        return new RenameArgs(bundle.getBoolean("useOptions", false));
    }
}
