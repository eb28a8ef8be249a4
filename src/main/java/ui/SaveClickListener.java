package ui;

import android.view.View;
import com.dravodex.imagecompressor.activity.CropActivity;

/** Save: the user picks a new document, named as the output, which gets it (see SaveDocumentResultCallback). */
public final class SaveClickListener implements View.OnClickListener {
    private final CropActivity activity;

    public SaveClickListener(CropActivity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.saveDocumentLauncher.launch(activity.requestHelper.createDocument(activity.buildOutputName()));
    }
}
