package com.bumptech.glide;

import android.view.View;
import androidx.viewbinding.ViewBindings;

/** The code's name for ViewBindings.findChildViewById. */
public final class d_2 {
    private d_2() {}

    public static View h(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
