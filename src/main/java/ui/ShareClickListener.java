package ui;

import android.view.View;
import com.dravodex.imagecompressor.activity.CropActivity;

/** Share: the output is written and offered to other apps. */
public final class ShareClickListener implements View.OnClickListener {
    private final CropActivity activity;

    public ShareClickListener(CropActivity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Kind 1 shares, so no target is needed: the written file itself is offered.
        CropTasks.output(activity, 1, null);
    }
}
