/*
 * Click handler that toggles selection for one row of the result list. It passes the row's name,
 * checkbox and URI, together with the activity's shared name and URI lists, to the activity's
 * helper. It then refreshes the whole adapter so every row is redrawn from the updated state.
 */
package app.coroutines;

import android.view.View;
import android.widget.CheckBox;

import com.dravodex.imagecompressor.activity.ResultActivityR;

import kotlin.jvm.internal.Intrinsics;

public final class ResultItemSelectListener implements View.OnClickListener {

    public final ResultActivityR resultActivity;
    public final ResultActivityR.ResultAdapter adapter;
    public final int adapterPosition;
    /**
     * Kept so the call below can reach this row's checkbox.
     */
    public final ResultActivityR.ResultAdapter.ResultViewHolder viewHolder;

    public ResultItemSelectListener(
            ResultActivityR resultActivity,
            ResultActivityR.ResultAdapter adapter,
            int adapterPosition,
            ResultActivityR.ResultAdapter.ResultViewHolder viewHolder
    ) {
        this.resultActivity = resultActivity;
        this.adapter = adapter;
        this.adapterPosition = adapterPosition;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onClick(View view) {

        ResultActivityR resultActivity = this.resultActivity;
        ResultActivityR.ResultAdapter adapter = this.adapter;
        ResultActivityR.ResultAdapter.ResultViewHolder viewHolder = this.viewHolder;

        Intrinsics.checkNotNullParameter(resultActivity, "this$0");
        Intrinsics.checkNotNullParameter(adapter, "this$1");
        Intrinsics.checkNotNullParameter(viewHolder, "$holder");

        // Name and URI come from the same stored position, so both refer to one row; a position
        // beyond the list throws before the helper runs.
        resultActivity.helper.a(
                adapter.items.get(adapterPosition).name,
                viewHolder.binding.selectCheckBox,
                false,
                adapter.items.get(adapterPosition).uri,
                resultActivity.imageNames,
                resultActivity.imageUris
        );

        // A full refresh rebinds every visible row, so each checkbox is redrawn from the current
        // selection, not only this row.
        adapter.notifyDataSetChanged();
    }
}
