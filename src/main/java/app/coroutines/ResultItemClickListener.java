/*
 * Click handler for one row of the result list. At click time it reads the row's URI from the
 * adapter by the position stored when the listener was made, and passes it to the activity's
 * helper.
 */
package app.coroutines;

import android.view.View;

import com.dravodex.imagecompressor.activity.ResultActivityR;

import kotlin.jvm.internal.Intrinsics;

public final class ResultItemClickListener implements View.OnClickListener {

    public final ResultActivityR resultActivity;
    public final ResultActivityR.ResultAdapter adapter;
    /**
     * Captured when the listener is created, so it stays fixed even if rows are later inserted or
     * removed.
     */
    public final int adapterPosition;

    public ResultItemClickListener(
            ResultActivityR resultActivity,
            ResultActivityR.ResultAdapter adapter,
            int adapterPosition
    ) {
        this.resultActivity = resultActivity;
        this.adapter = adapter;
        this.adapterPosition = adapterPosition;
    }

    @Override
    public final void onClick(View view) {

        ResultActivityR resultActivity = this.resultActivity;
        ResultActivityR.ResultAdapter adapter = this.adapter;

        Intrinsics.checkNotNullParameter(resultActivity, "this$0");
        Intrinsics.checkNotNullParameter(adapter, "this$1");

        // The lookup happens at click time, so if the list has shrunk below this position, get
        // throws IndexOutOfBoundsException.
        resultActivity.helper.g(adapter.items.get(adapterPosition).uri);
    }
}
