package l2;

import android.os.Bundle;
import androidx.navigation.NavDirections;
import com.dravodex.imagecompressor.R;

/** From the image list to the tapped image full screen (argument imageUri). */
public final class NavigateToPathAction implements NavDirections {
    private final String path;

    public NavigateToPathAction(String path) {
        this.path = path;
    }

    @Override
    public int getActionId() {
        return R.id.action_view_to_full_screen;
    }

    @Override
    public Bundle getArguments() {
        Bundle args = new Bundle();
        // The key must match the destination's argument name, imageUri; the path goes in as given,
        // null included.
        args.putString("imageUri", path);
        return args;
    }
}
