package app.coroutines;

import android.content.Intent;
import android.view.View;

import com.dravodex.imagecompressor.activity.DetailsActivity;
import com.dravodex.imagecompressor.activity.DoneActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Opens the details screen for one compressed item; position must be a valid index into both path
 * lists.
 */
public final class DetailsClickListener implements View.OnClickListener {
    public final DoneActivity activity;
    public final int position;

    public DetailsClickListener(DoneActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        int position = this.position;
        DoneActivity activity1 = this.activity;
        Intrinsics.checkNotNullParameter(activity1, "this$0");
        Intent intent = new Intent(activity1.getApplicationContext(), DetailsActivity.class);
        // The source and compressed lists are read at the same index, so they must stay in step.
        intent.putExtra("sou_path", activity1.sourcePaths.get(position));
        intent.putExtra("com_path", activity1.compressedPaths.get(position));
        intent.putExtra("name_path", DoneActivity.nameAt(activity1, position));
        activity1.startActivity(intent);
    }
}
