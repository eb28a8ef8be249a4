/*
 * Subclass that only passes its root, save action, progress tag and middle tag, in that order, to
 * databinding.ActivityConverterBinding.
 */
package com.dravodex.imagecompressor.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import bindings.ProgressTagBinding;
import bindings.TagMiddleBinding;

/** Another name for databinding.ActivityConverterBinding. */
public class ActivityConverterBinding extends databinding.ActivityConverterBinding {
    public ActivityConverterBinding(ConstraintLayout rootView, ConstraintLayout actionSave,
            ProgressTagBinding progressTag, TagMiddleBinding tagMiddle) {
        super(rootView, actionSave, progressTag, tagMiddle);
    }
}
