package a2;

import android.view.View;
import com.dravodex.imagecompressor.ui.dialog.export.ExportResultDialog;
import u2.PickFolder;
import u2.ResultViewModel;

/** The export result dialog's "add a folder" row (6): the result screen asks for a folder, then saves into it. */
public final class ResultClickListener implements View.OnClickListener {
    private final ResultViewModel viewModel;
    private final ExportResultDialog dialog;

    public ResultClickListener(int kind, ResultViewModel viewModel, ExportResultDialog dialog) {
        this.viewModel = viewModel;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The folder request is sent first; the dialog then closes, leaving the result screen to
        // open the picker.
        viewModel.submitEvent(PickFolder.INSTANCE);
        dialog.navigateBack();
    }
}
