package com.dravodex.imagecompressor.databinding;

import android.view.View;

/** Another name for databinding.MainBinding. */
public final class MainBinding extends databinding.MainBinding {
    public MainBinding(View root) {
        super(root);
    }
}
