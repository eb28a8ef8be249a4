package resize;

import android.os.Bundle;
import androidx.navigation.NavDirections;
import com.dravodex.imagecompressor.R;

/** The resize screen's step to the rename dialog, taken when the typed file name is not valid. */
public final class ResizeInfoFragment implements NavDirections {
    @Override
    public int getActionId() {
        return R.id.action_resize_to_rename;
    }

    @Override
    public Bundle getArguments() {
        // The action takes no arguments, so an empty bundle is returned.
        return new Bundle();
    }
}
