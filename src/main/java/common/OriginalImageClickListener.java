/*
 * Opens the compare activity's details panel for one list position by loading both images and
 * their size and resolution texts; ResultImageClickListener shares this behaviour.
 */
package common;

import android.view.View;
import com.bumptech.glide.Glide;
import com.dravodex.imagecompressor.activity.CompareActivity;
import utils.ImageInfoUtils;

/** A tapped thumbnail opens its pair in the details panel: both pictures with size and resolution. */
public class OriginalImageClickListener implements View.OnClickListener {
    private final CompareActivity activity;
    private final int position;

    public OriginalImageClickListener(CompareActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Both paths come from the same index of two parallel lists, so position must be below
        // both sizes or get throws IndexOutOfBoundsException; the chosen paths are also kept on
        // the activity.
        activity.originalPath = (String) activity.originalPaths.get(position);
        activity.resultPath = (String) activity.resultPaths.get(position);
        Glide.with(activity).load(activity.originalPath).into(activity.binding.originalImg);
        Glide.with(activity).load(activity.resultPath).into(activity.binding.compressImg);
        activity.binding.originalSize.setText(ImageInfoUtils.getFileSize(activity.originalPath));
        activity.binding.originalResolution.setText(ImageInfoUtils.getImageResolution(activity.originalPath));
        activity.binding.compressSize.setText(ImageInfoUtils.getFileSize(activity.resultPath));
        activity.binding.compressResolution.setText(ImageInfoUtils.getImageResolution(activity.resultPath));
        // The panel is shown only after every view in it has been filled.
        activity.binding.holderDetails.setVisibility(View.VISIBLE);
    }
}
