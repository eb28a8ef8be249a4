package com.google.android.material.datepicker;

import android.view.View;
import com.dravodex.imagecompressor.R;
import com.dravodex.imagecompressor.ui.common.done.DoneFragment;
import i2.DoneClickListener;

/**
 * App click lambdas that R8 placed in this package: 1, the Done screen's skipped list opens or
 * folds; 5, the export done dialog asks the system for a folder to add; 6 and 7, the export
 * result and settings dialogs close.
 */
public final class k_2 implements View.OnClickListener {
    private final int kind;
    private final Object owner;

    public k_2(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        // Kinds are matched by number. Any other kind, or kind 1 with an owner that is not a
        // DoneFragment, does nothing.
        if (kind == 5) {
            ((com.dravodex.imagecompressor.ui.dialog.export.ExportDoneDialog) owner).activityLauncher
                    .a(new android.content.Intent(android.content.Intent.ACTION_OPEN_DOCUMENT_TREE));
        } else if (kind == 7) {
            // Any Fragment owner works here; the cast fails for any other owner.
            androidx.navigation.fragment.NavHostFragment.findNavController((androidx.fragment.app.Fragment) owner).navigateUp();
        } else if (kind == 6) {
            ((com.dravodex.imagecompressor.ui.dialog.export.ExportResultDialog) owner).navigateBack();
        } else if (kind == 1 && owner instanceof DoneFragment) {
            // Looks for skipped_list inside the clicked view, not the whole screen.
            DoneClickListener.toggle(view.findViewById(R.id.skipped_list));
        }
    }
}
