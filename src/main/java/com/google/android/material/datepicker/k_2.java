package com.google.android.material.datepicker;

import android.view.View;
import com.dravodex.imagecompressor.R;
import com.dravodex.imagecompressor.ui.common.done.DoneFragment;
import i2.DoneClickListener;

/**
 * App click lambdas that R8 placed in this package: 1, the Done screen's skipped list opens or
 * folds; 6, the export result dialog closes.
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
        if (kind == 6) {
            ((com.dravodex.imagecompressor.ui.dialog.export.ExportResultDialog) owner).navigateBack();
        } else if (kind == 1 && owner instanceof DoneFragment) {
            DoneClickListener.toggle(view.findViewById(R.id.skipped_list));
        }
    }
}
