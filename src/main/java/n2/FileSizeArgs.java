package n2;

import android.os.Bundle;
import androidx.navigation.NavArgs;

/** The file-size dialog's argument: opened from the settings screen (the default settings) or not (the task). */
public final class FileSizeArgs implements NavArgs {
    public final boolean fromUrl;

    public FileSizeArgs(boolean fromUrl) {
        this.fromUrl = fromUrl;
    }

    public static FileSizeArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(FileSizeArgs.class.getClassLoader());
        // bundle must not be null; a missing "fromUrl" key reads as false.
        return new FileSizeArgs(bundle.getBoolean("fromUrl", false));
    }
}
