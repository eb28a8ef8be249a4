/*
 * Closes the details screen when the bound view is clicked by finishing the stored activity. That
 * returns the user to the screen below it in the task.
 */
package app.coroutines;

import android.view.View;

import com.dravodex.imagecompressor.activity.DetailsActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CloseActivityClickListener implements View.OnClickListener {

    public final DetailsActivity activity;

    public CloseActivityClickListener(DetailsActivity activity) {

        this.activity = activity;
    }

    @Override
    public final void onClick(
            View view
    ) {

        DetailsActivity detailsActivity = this.activity;

        // A null activity throws here instead of at finish.
        Intrinsics.checkNotNullParameter(detailsActivity, "this$0");

        detailsActivity.finish();
    }
}
