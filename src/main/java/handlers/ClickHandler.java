package handlers;

import android.app.Activity;
import android.view.View;

/** The premium screen's close action (kind 1); the screen builds it but attaches it to no view. */
public final class ClickHandler implements View.OnClickListener {
    private final Activity activity;

    public ClickHandler(Activity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
