package appbar;

import androidx.appcompat.app.ActionBar;

/** The code's name for the ActionBar; setDisplayHomeAsUp is setDisplayHomeAsUpEnabled. */
public final class ActionBarHandle {
    public final ActionBar actionBar;

    public ActionBarHandle(ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    public void setDisplayHomeAsUp(boolean show) {
        // True shows the up arrow; the activity still has to handle its click.
        actionBar.setDisplayHomeAsUpEnabled(show);
    }
}
