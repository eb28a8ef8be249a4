package navigation;

import android.os.Bundle;
import androidx.navigation.NavDirections;

/** A navigation step by action id alone, with no arguments (ActionOnlyNavDirections). */
public final class NavigationAction implements NavDirections {
    private final int actionId;

    public NavigationAction(int actionId) {
        this.actionId = actionId;
    }

    @Override
    public int getActionId() {
        return actionId;
    }

    @Override
    public Bundle getArguments() {
        // A new empty Bundle on every call, so a caller's additions stay its own.
        return new Bundle();
    }
}
