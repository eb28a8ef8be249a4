/*
 * Opens a result cell's image in a viewer app. Each constructor fills one of the two activity
 * fields and leaves the other null, and onClick picks its branch by which one is set.
 */
package i3;

import android.view.View;
import com.dravodex.imagecompressor.activity.ResultManagerActivity;
import com.dravodex.imagecompressor.activity.ResultManagerActivityR;

/** A cell's thumbnail opens its image in a viewer app. */
public final class ThumbnailClickListener implements View.OnClickListener {
    private final ResultManagerActivity activity;
    private final ResultManagerActivityR activityR;
    private final int position;

    public ThumbnailClickListener(ResultManagerActivity activity, ResultManagerActivity.ResultAdapter adapter, int position) {
        this.activity = activity;
        this.activityR = null;
        this.position = position;
    }

    public ThumbnailClickListener(ResultManagerActivityR activity, ResultManagerActivityR.ResultAdapterR adapter, int position) {
        this.activity = null;
        this.activityR = activity;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The path-based screen turns the path at this position into a uri through uriOf, while
        // the MediaStore screen's item already holds its uri. The position is fixed when the
        // listener is made.
        if (activity != null) {
            activity.actionHelper.openImage(activity.actionHelper.uriOf(activity.imagePaths.get(position)));
        } else {
            activityR.actionHelper.openImage(activityR.items.get(position).uri);
        }
    }
}
