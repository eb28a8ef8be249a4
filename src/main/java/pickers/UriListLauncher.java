package pickers;

import config.ImagePickerConfig;
import picker.ImagePicker;

/** The code's name for the in-app picker's launcher (picker.ImagePicker). */
public final class UriListLauncher {
    private final ImagePicker picker;

    public UriListLauncher(ImagePicker picker) {
        this.picker = picker;
    }

    public void launch(ImagePickerConfig config) {
        // Forwards the config unchanged; all launch behavior lives in the wrapped picker.
        picker.launch(config);
    }
}
