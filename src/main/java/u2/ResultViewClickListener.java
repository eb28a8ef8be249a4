/*
 * Maps a list button's kind to a call on the view model: select all, deselect or a sort order.
 */
package u2;

import android.view.View;

/** The list's buttons: 0 select all, 1 deselect, 2-8 the sorts (newest to type). */
public final class ResultViewClickListener implements View.OnClickListener {
    private final ResultViewModel viewModel;
    private final int kind;

    public ResultViewClickListener(ResultViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            viewModel.selectAll();
        } else if (kind == 1) {
            viewModel.deselect();
        } else {
            // Kinds from 2 up become sort orders by subtracting 2, so kind 2 is order 0 (newest)
            // and kind 8 is order 6 (type).
            viewModel.sortBy(kind - 2);
        }
    }
}
