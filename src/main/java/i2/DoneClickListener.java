package i2;

import android.view.View;
import android.widget.TextView;
import androidx.navigation.fragment.NavHostFragment;
import com.dravodex.imagecompressor.R;
import com.dravodex.imagecompressor.ui.common.done.DoneFragment;

/** Done-screen clicks: 0 the ad card (premium removes ads), 1 the saved list opens or folds, 2 done and 3 close go home. */
public final class DoneClickListener implements View.OnClickListener {
    private final DoneFragment fragment;
    private final int kind;

    public DoneClickListener(DoneFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                try {
                    NavHostFragment.findNavController(fragment).navigate(R.id.premium_fragment);
                } catch (IllegalArgumentException e) {
                    A2.AdsHelper.logException(e);
                }
                break;
            case 1:
                toggle(view.findViewById(R.id.done_list));
                break;
            default:
                goHome(fragment);
        }
    }

    /** Shows a list in full or folds it to its first lines. */
    public static void toggle(TextView list) {
        list.setMaxLines(list.getMaxLines() == 3 ? Integer.MAX_VALUE : 3);
    }

    /** Back to the home screen, leaving the task's screens. */
    public static void goHome(DoneFragment fragment) {
        NavHostFragment.findNavController(fragment).popBackStack(R.id.home_fragment, false);
    }
}
