package controllers;

import android.app.Activity;

/** The premium screen's toolbar helper; the screen builds it but calls nothing on it. */
public final class ToolbarController {
    public final Activity activity;

    /**
     * Keeps a reference to the activity, so it must not outlive that screen.
     */
    public ToolbarController(Activity activity) {
        this.activity = activity;
    }
}
