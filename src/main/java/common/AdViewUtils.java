package common;

import appbar.ActionBarHandle;

/** The code's name for the base of the converter: UiHelper; x() is the action bar. */
public class AdViewUtils extends ui.AdViewUtils {
    public final ActionBarHandle x() {
        // Null when the activity has no support action bar.
        return getSupportActionBar() == null ? null : new ActionBarHandle(getSupportActionBar());
    }
}
