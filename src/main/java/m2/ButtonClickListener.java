/*
 * Starts a task from the compress screen: with no picked images it posts an error, otherwise it
 * clears the previous run's results and moves to the loading screen.
 */
package m2;

import android.view.View;
import androidx.navigation.fragment.NavHostFragment;
import com.dravodex.imagecompressor.R;
import com.dravodex.imagecompressor.ui.compress.CompressFragment;
import java.util.Collections;
import k2.DoneViewModel;

/** The compress screen's start: with images picked, a fresh task goes to the loading screen. */
public final class ButtonClickListener implements View.OnClickListener {
    private final DoneViewModel viewModel;
    private final CompressFragment fragment;

    public ButtonClickListener(int kind, DoneViewModel viewModel, CompressFragment fragment) {
        this.viewModel = viewModel;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (viewModel.taskFiles.getValue().isEmpty()) {
            viewModel.error.set(R.string.error_no_images);
            return;
        }
        // The result, done and skipped lists are reset before navigating, so the loading screen
        // does not start with the last task's values.
        viewModel.resultFlow.set(null);
        viewModel.doneList.setValue(Collections.emptyList());
        viewModel.skippedList.setValue(Collections.emptyList());
        NavHostFragment.findNavController(fragment).navigate(R.id.action_compress_to_loading);
    }
}
