package ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import com.dravodex.imagecompressor.activity.EditResizeActivity;

/** The resize list's save (kind 1): the edited list goes back to the screen that opened it. */
public final class SaveClickListener implements View.OnClickListener {
    private final EditResizeActivity activity;

    public SaveClickListener(int kind, EditResizeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.setResult(Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra(LoadResizeItemsBlock.ITEMS, EditResizeActivity.getItems(activity)));
        activity.finish();
    }
}
