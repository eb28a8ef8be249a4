/*
 * Opens the full-screen viewer for the details screen's result image when the bound view is
 * clicked. The image path travels in the full_screen_path extra.
 */
package app.coroutines;

import android.content.Intent;
import android.view.View;

import com.dravodex.imagecompressor.activity.DetailsActivity;
import com.dravodex.imagecompressor.activity.FullScreenActivity;

import kotlin.jvm.internal.Intrinsics;

public final class OpenFullScreenAltClickListener implements View.OnClickListener {

    public final DetailsActivity activity;

    public OpenFullScreenAltClickListener(DetailsActivity activity) {

        this.activity = activity;
    }

    @Override
    public final void onClick(
            View view
    ) {

        DetailsActivity detailsActivity = this.activity;

        Intrinsics.checkNotNullParameter(detailsActivity, "this$0");

        Intent intent = new Intent();
        // Sends the result path, unlike the sibling listener, which sends the source path; a null
        // path is passed through as a null extra.
        intent.putExtra("full_screen_path", detailsActivity.resultImagePath);
        // An explicit class target, so only the app's own viewer can receive this intent.
        intent.setClass(detailsActivity.getApplicationContext(), FullScreenActivity.class);

        detailsActivity.startActivity(intent);
    }
}
