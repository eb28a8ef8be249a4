package resolutiondialog;

import android.view.View;
import com.dravodex.imagecompressor.ui.dialog.resolution.ResolutionPercentageDialog;

/**
 * The percentage dialog's radios and cancel: 0 original and 2 smallest hide the percentage
 * controls, 1 custom shows them (apply stores the choice); 3 closes without a change.
 */
public final class ResolutionClickListener implements View.OnClickListener {
    private final ResolutionPercentageDialog dialog;
    private final int kind;

    public ResolutionClickListener(ResolutionPercentageDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Cancel goes back without touching the level.
        if (kind == 3) {
            dialog.navigateBack();
        } else {
            // Only kind 1 shows the controls; 0, 2 and any other kind but 3 hide them.
            dialog.binding.percentageLevelLayout.setVisibility(kind == 1 ? View.VISIBLE : View.GONE);
        }
    }
}
