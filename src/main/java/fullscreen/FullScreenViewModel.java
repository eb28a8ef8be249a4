/*
 * Reads the full-screen screen's navigation argument out of a Bundle into a value object.
 */
package fullscreen;

import android.os.Bundle;
import androidx.navigation.NavArgs;

/** FullScreenViewFragment's arguments: the image to show. */
public final class FullScreenViewModel implements NavArgs {
    public final String imageUri;

    public FullScreenViewModel(String imageUri) {
        this.imageUri = imageUri;
    }

    public static FullScreenViewModel fromBundle(Bundle bundle) {
        bundle.setClassLoader(FullScreenViewModel.class.getClassLoader());
        // Only the key's presence is checked, so a key mapped to null still passes and imageUri
        // comes back null.
        if (!bundle.containsKey("imageUri")) {
            throw new IllegalArgumentException("Required argument \"imageUri\" is missing and does not have an android:defaultValue");
        }
        return new FullScreenViewModel(bundle.getString("imageUri"));
    }
}
