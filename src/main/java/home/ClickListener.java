package home;

import android.os.Bundle;
import android.view.View;
import androidx.navigation.fragment.NavHostFragment;
import com.dravodex.imagecompressor.R;
import com.dravodex.imagecompressor.ui.home.HomeFragment;

/** Home clicks: 0 compress, 1 convert and 2 resize cards; 3 premium and 4 settings buttons. */
public final class ClickListener implements View.OnClickListener {
    private final HomeFragment fragment;
    private final int kind;

    public ClickListener(HomeFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
            case 1:
            case 2:
                // Each card picks images first, so it needs read access to them.
                HomeFragment.requestPermission(fragment, true, () -> {
                    Bundle args = new Bundle();
                    args.putBoolean("isNewTask", true);
                    args.putBoolean("autoPick", false);
                    args.putInt("task", kind);
                    NavHostFragment.findNavController(fragment).navigate(R.id.picker_fragment, args);
                });
                break;
            case 3:
                NavHostFragment.findNavController(fragment).navigate(R.id.premium_fragment);
                break;
            case 4:
                NavHostFragment.findNavController(fragment).navigate(R.id.setting_fragment);
                break;
            default:
                throw new IllegalArgumentException("Unknown click " + kind);
        }
    }
}
