package i3;

import android.view.View;
import com.dravodex.imagecompressor.activity.ResultManagerActivity;
import com.dravodex.imagecompressor.activity.ResultManagerActivityR;
import p3.ImageItem;

/** A cell's check box selects or unselects its image; the grid then shows the selection. */
public final class CheckBoxClickListener implements View.OnClickListener {
    private final ResultManagerActivity activity;
    private final ResultManagerActivityR activityR;
    /**
     * Exactly one of activity and activityR is set, depending on the constructor used; position is
     * fixed when the listener is made.
     */
    private final int position;

    public CheckBoxClickListener(ResultManagerActivity activity, ResultManagerActivity.ResultAdapter adapter, int position,
            ResultManagerActivity.ResultAdapter.ItemViewHolder holder) {
        this.activity = activity;
        this.activityR = null;
        this.position = position;
    }

    public CheckBoxClickListener(ResultManagerActivityR activity, ResultManagerActivityR.ResultAdapterR adapter, int position,
            ResultManagerActivityR.ResultAdapterR.ItemViewHolder holder) {
        this.activity = null;
        this.activityR = activity;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // A null activity means the MediaStore variant, whose items carry their own name and uri.
        // The folder variant derives the uri from the path.
        if (activity != null) {
            String path = activity.imagePaths.get(position);
            activity.actionHelper.bindItem(path, null, false, activity.actionHelper.uriOf(path),
                    activity.selectedPaths, activity.selectedUris);
            // The whole grid is redrawn so every cell's checked state matches the selection lists.
            activity.adapter.notifyDataSetChanged();
        } else {
            ImageItem item = activityR.items.get(position);
            activityR.actionHelper.bindItem(item.name, null, false, item.uri, activityR.selectedPaths, activityR.selectedUris);
            activityR.adapter.notifyDataSetChanged();
        }
    }
}
