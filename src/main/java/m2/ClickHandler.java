/*
 * Handles the result list's save button: with nothing selected it shows a message through the
 * fragment's base util, otherwise it opens the export dialog.
 */
package m2;

import android.view.View;
import androidx.navigation.fragment.NavHostFragment;
import com.dravodex.imagecompressor.R;
import com.dravodex.imagecompressor.ui.result.ResultFragmentR;
import u2.ResultViewModel;

/** Save on the result list (4): opens the export dialog for the selection. */
public final class ClickHandler implements View.OnClickListener {
    private final ResultViewModel viewModel;
    private final ResultFragmentR fragment;

    public ClickHandler(int kind, ResultViewModel viewModel, ResultFragmentR fragment) {
        this.viewModel = viewModel;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // The check reads the selection at click time, so images picked after the screen opened
        // are counted.
        if (viewModel.selectedImages.getValue().isEmpty()) {
            fragment.getBaseUtil().showMessage(R.string.no_image_select);
        } else {
            NavHostFragment.findNavController(fragment).navigate(R.id.action_result_to_export_result);
        }
    }
}
