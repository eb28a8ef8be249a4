/*
 * Serves both resolution dialogs. The constructor used fixes the binding's type, and onClick
 * branches on that type rather than on kind, which is not stored. The percentage branch writes a
 * level; the pixels branch parses, checks and writes one side.
 */
package adapters;

import android.view.View;
import billing.BillingListeners;
import binding.PixelsBinding;
import com.dravodex.imagecompressor.R;
import com.dravodex.imagecompressor.ui.dialog.resolution.ResolutionPercentageDialog;
import com.dravodex.imagecompressor.ui.dialog.resolution.ResolutionPixelsDialog;
import done.DoneViewModel;
import level.LevelOriginal;
import level.LevelSmallest;
import resolutiondialog.PixelsDialogArgs;
import viewmodel.BaseResolutionViewModel;

/**
 * The resolution dialogs' apply buttons. 3 (percentage): the checked level; a custom one takes the
 * typed percentage through applyPercentageInput. 4 (pixels): a side of 10..50000 px is set (the
 * other follows as keep ratio says) and the dialog closes; anything else (empty, 0, out of range)
 * gets the message and the dialog stays.
 */
public final class ClickHandler implements View.OnClickListener {
    private final Object binding;
    private final BaseResolutionViewModel viewModel;
    private final Object dialog;

    public ClickHandler(BillingListeners binding, BaseResolutionViewModel viewModel, ResolutionPercentageDialog dialog,
            int kind) {
        this.binding = binding;
        this.viewModel = viewModel;
        this.dialog = dialog;
    }

    public ClickHandler(PixelsBinding binding, ResolutionPixelsDialog dialog, BaseResolutionViewModel viewModel,
            int kind) {
        this.binding = binding;
        this.viewModel = viewModel;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // A BillingListeners binding marks the percentage dialog; any other binding is cast to
        // PixelsBinding.
        if (binding instanceof BillingListeners) {
            BillingListeners levels = (BillingListeners) binding;
            ResolutionPercentageDialog percentageDialog = (ResolutionPercentageDialog) dialog;
            if (levels.customRadio.isChecked()) {
                // Returns without closing; whether the dialog closes is left to
                // applyPercentageInput.
                ResolutionPercentageDialog.applyPercentageInput(percentageDialog, viewModel);
                return;
            }
            // With custom unchecked, a checked smallest radio picks LevelSmallest; every other
            // state falls back to LevelOriginal.
            viewModel.setPercentageLevel(levels.smallestRadio.isChecked() ? LevelSmallest.INSTANCE : LevelOriginal.INSTANCE);
            percentageDialog.navigateBack();
            return;
        }
        // This path needs the view model to be a DoneViewModel, and the side it sets follows the
        // isWidth nav argument.
        ResolutionPixelsDialog pixelsDialog = (ResolutionPixelsDialog) dialog;
        Integer typed = strings.StringExtensions.toIntOrNull(
                strings.StringExtensions.trim(((PixelsBinding) binding).input.getText().toString()).toString());
        // Text that does not parse becomes 0, which the range check rejects: "abc" fails, while "
        // 640 " trims to 640 and passes.
        int pixels = typed != null ? typed : 0;
        if (pixels < 10 || pixels > 50000) {
            pixelsDialog.stringUtil.showMessage(R.string.enter_valid_pixels);
            return;
        }
        ((DoneViewModel) viewModel).setSide(((PixelsDialogArgs) pixelsDialog.navArgs.getValue()).isWidth, pixels);
        pixelsDialog.dismiss();
    }
}
