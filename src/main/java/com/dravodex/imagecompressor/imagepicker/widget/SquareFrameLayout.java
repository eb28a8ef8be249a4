/*
 * A FrameLayout that measures its height under the same spec as its width, so its size follows the
 * width.
 */
package com.dravodex.imagecompressor.imagepicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import runtime.Intrinsics;

public final class SquareFrameLayout extends FrameLayout {
    public SquareFrameLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override // android.view.View
    public final void onMeasure(int i, int i2) {
        // Passing the width spec twice makes the height obey the width's constraints and ignore
        // its own.
        super.onMeasure(i, i);
    }
}
