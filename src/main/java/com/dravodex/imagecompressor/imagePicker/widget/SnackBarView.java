/*
 * A dark RelativeLayout banner that inflates its snack bar layout into itself and, outside the
 * layout editor, starts transparent and shifted down by its current height, pads itself and looks
 * up its message text view. setText shows a string resource in that view; because messageText is
 * only assigned in the non-editor branch, calling setText in edit mode throws.
 */
package com.dravodex.imagecompressor.imagePicker.widget;

import kotlin.jvm.internal.Intrinsics;

import defaults.ViewDefaults;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dravodex.imagecompressor.R;

public final class SnackBarView extends RelativeLayout {
    public TextView messageText;

    static {
        new ViewDefaults(0);
    }

    public SnackBarView(final Context context, final AttributeSet set) {
        super(context, set);
        Intrinsics.checkNotNullParameter(context, "context");
        View.inflate(context, R.layout.layout_snack_bar, this);
        if (!this.isInEditMode()) {
            this.setBackgroundColor(Color.parseColor("#323232"));
            // Starts hidden below its own bottom edge.
            this.setTranslationY((float)this.getHeight());
            this.setAlpha(0.0f);
            // Unit 1 is density-independent pixels, so the padding is 24dp left and right and 14dp
            // top and bottom; at density 2.0 that is 48 and 28 pixels, truncated by the int cast.
            final int n = (int)TypedValue.applyDimension(1, 24.0f, context.getResources().getDisplayMetrics());
            final int n2 = (int)TypedValue.applyDimension(1, 14.0f, context.getResources().getDisplayMetrics());
            this.setPadding(n, n2, n, n2);
            this.messageText = (TextView)this.findViewById(R.id.text);
            final Button button = (Button)this.findViewById(R.id.action);
        }
    }


    private void setText(final int n) {
        final TextView messageText = this.messageText;
        if (messageText != null) {
            messageText.setText(n);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("messageText");
        throw null;
    }
}
