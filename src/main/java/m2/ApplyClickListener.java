/*
 * Applies the fast-compress dialog's quality: it reads the seek bar, saves the value through the
 * dialog's fastDB, makes the activity-scoped task view model compress by that quality, then closes
 * the dialog.
 */
package m2;

import android.view.View;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import com.dravodex.imagecompressor.ui.dialog.FastCompressDialog;
import X2.IncludedViewBinding;
import k2.DoneViewModel;

/** The fast-compress dialog's apply (1): the bar's quality is stored and becomes the task's quality. */
public final class ApplyClickListener implements View.OnClickListener {
    private final FastCompressDialog dialog;
    private final IncludedViewBinding binding;

    public ApplyClickListener(int kind, FastCompressDialog dialog, IncludedViewBinding binding) {
        this.dialog = dialog;
        this.binding = binding;
    }

    @Override
    public void onClick(View view) {
        int quality = binding.seekBar.getProgress();
        dialog.fastDB.save(quality);
        // The activity scope lets this dialog reach the view model instance kept for the whole
        // activity, rather than one of its own.
        DoneViewModel viewModel = new ViewModelProvider(dialog.requireActivity()).get(DoneViewModel.class);
        viewModel.setType(DoneViewModel.TYPE_QUALITY);
        viewModel.setQuality(quality);
        NavHostFragment.findNavController(dialog).navigateUp();
    }
}
