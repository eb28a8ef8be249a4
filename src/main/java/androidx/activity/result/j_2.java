package androidx.activity.result;

import android.view.View;
import androidx.viewbinding.ViewBindings;

/** The code's name for ViewBindings.findChildViewById and kotlin.ranges.RangesKt.random. */
public final class j_2 {
    private j_2() {}

    public static View d(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static int d(kotlin.random.Random random, v7.c_2 range) {
        return kotlin.ranges.RangesKt.random(range.range, random);
    }
}
