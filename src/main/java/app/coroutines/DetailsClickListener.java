/*
 * Opens DetailsActivity for one item of DoneActivity, passing the source path, compressed path and
 * name found at the stored position as extras.
 */
package app.coroutines;

import android.content.Intent;
import android.view.View;

import com.dravodex.imagecompressor.activity.DetailsActivity;
import com.dravodex.imagecompressor.activity.DoneActivity;

import kotlin.jvm.internal.Intrinsics;

public final class DetailsClickListener implements View.OnClickListener {
    public final DoneActivity activity;
    public final int position;

    public DetailsClickListener(DoneActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intent intent = new Intent(activity.getApplicationContext(), DetailsActivity.class);
        // position must be a valid index into both sourcePaths and compressedPaths, or get throws
        // IndexOutOfBoundsException on click.
        intent.putExtra("sou_path", activity.sourcePaths.get(position));
        intent.putExtra("com_path", activity.compressedPaths.get(position));
        intent.putExtra("name_path", DoneActivity.nameAt(activity, position));
        activity.startActivity(intent);
    }
}
