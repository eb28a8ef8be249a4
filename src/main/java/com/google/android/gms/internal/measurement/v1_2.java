package com.google.android.gms.internal.measurement;

import config.ImagePickerConfig;

/** The app's holder of the picker config last launched (the build moved it into this package). */
public final class v1_2 {
    /**
     * Null until set. The picker reads it when the intent carries no config.
     */
    public static ImagePickerConfig b;

    private v1_2() {}
}
