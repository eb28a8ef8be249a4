package ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import com.dravodex.imagecompressor.activity.CropActivity;
import com.dravodex.imagecompressor.activity.EditResizeActivity;

/**
 * Save. The resize list's (kind 1): the edited list goes back to the screen that opened it. The
 * crop screen's: the user picks a new document, named as the output, which gets it (see
 * SaveDocumentResultCallback).
 */
public final class SaveClickListener implements View.OnClickListener {
    private final Activity activity;

    public SaveClickListener(int kind, EditResizeActivity activity) {
        this.activity = activity;
    }

    public SaveClickListener(CropActivity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity instanceof CropActivity) {
            CropActivity crop = (CropActivity) activity;
            // The suggested file name is the output name with the chosen extension; writing
            // happens once the picked document comes back.
            crop.saveDocumentLauncher.launch(crop.requestHelper.createDocument(crop.buildOutputName()));
            return;
        }
        EditResizeActivity resize = (EditResizeActivity) activity;
        // Sent under the key LoadResizeItemsBlock reads, so the opener reads the edited list as it
        // read the first.
        resize.setResult(Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra(LoadResizeItemsBlock.ITEMS, EditResizeActivity.getItems(resize)));
        resize.finish();
    }
}
