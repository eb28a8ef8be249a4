package comparescreen;

import android.os.Bundle;
import androidx.navigation.NavDirections;
import com.dravodex.imagecompressor.R;

/** From the compare list to the picked image beside its result (argument path). */
public final class ToCompareAction implements NavDirections {
    private final String path;

    public ToCompareAction(String path) {
        this.path = path;
    }

    @Override
    public int getActionId() {
        return R.id.action_compare_to_result;
    }

    @Override
    public Bundle getArguments() {
        Bundle args = new Bundle();
        // CompareResultFragment reads the same "path" key, so rename both together.
        args.putString("path", path);
        return args;
    }
}
