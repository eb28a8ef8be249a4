/*
 * Opens the full-screen viewer for the details screen's source image when the bound view is
 * clicked. The path travels in the full_screen_path extra, the same key the result-image listener
 * uses.
 */
package app.coroutines;

import android.content.Intent;
import android.view.View;

import com.dravodex.imagecompressor.activity.DetailsActivity;
import com.dravodex.imagecompressor.activity.FullScreenActivity;

import kotlin.jvm.internal.Intrinsics;

public final class OpenFullScreenClickListener implements View.OnClickListener {

    public final DetailsActivity activity;

    public OpenFullScreenClickListener(DetailsActivity activity) {

        this.activity = activity;
    }

    @Override
    public final void onClick(
            View view
    ) {

        DetailsActivity detailsActivity = this.activity;

        Intrinsics.checkNotNullParameter(detailsActivity, "this$0");

        Intent intent = new Intent();
        // Sends the source path; the viewer cannot tell which of the two images it was given,
        // apart from the path itself.
        intent.putExtra("full_screen_path", detailsActivity.sourceImagePath);
        // The application context is only used to resolve the target class; the activity itself
        // starts the viewer.
        intent.setClass(detailsActivity.getApplicationContext(), FullScreenActivity.class);

        detailsActivity.startActivity(intent);
    }
}
