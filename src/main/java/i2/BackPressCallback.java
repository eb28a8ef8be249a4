package i2;

import androidx.activity.OnBackPressedCallback;
import com.dravodex.imagecompressor.ui.common.done.DoneFragment;

/** Back on the Done screen (0) goes home rather than to the finished loading screen. */
public final class BackPressCallback extends OnBackPressedCallback {
    private final DoneFragment fragment;

    public BackPressCallback(int kind, DoneFragment fragment) {
        super(true);
        this.fragment = fragment;
    }

    @Override
    public void handleOnBackPressed() {
        DoneClickListener.goHome(fragment);
    }
}
