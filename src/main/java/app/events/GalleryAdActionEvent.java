package app.events;

import config.ImagePickerConfig;

/** The code's name for the in-app picker's default settings (no limit); the int is the defaults mask. */
public class GalleryAdActionEvent extends ImagePickerConfig {
    public GalleryAdActionEvent(int defaultsMask) {
        super(Integer.MAX_VALUE, defaultsMask);
    }
}
