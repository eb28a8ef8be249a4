package m3;

import config.ImagePickerConfig;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;
import picker.ImagePicker;

/** The resizer's in-app picker; the other sources hand their images to the same callback through deliver. */
public final class PhotoLoader {
    private final ImagePicker picker;
    private final Function1 callback;

    /**
     * Built by PhotoLoaderFactory, which registers the picker with this same callback.
     */
    PhotoLoader(ImagePicker picker, Function1 callback) {
        this.picker = picker;
        this.callback = callback;
    }

    public void launch() {
        picker.launch(new ImagePickerConfig(Integer.MAX_VALUE, 0));
    }

    public void deliver(List<?> images) {
        // The callback always gets an ArrayList, copied, so later changes to images do not reach
        // it.
        callback.invoke(new ArrayList<>(images));
    }
}
