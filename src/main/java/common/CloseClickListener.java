/*
 * Click handler that hides the compare activity's details panel; DetailsClickListener and
 * RootClickListener reuse this same behaviour for taps on the panel and the screen root.
 */
package common;

import android.view.View;
import com.dravodex.imagecompressor.activity.CompareActivity;

/** Closes the details panel. */
public class CloseClickListener implements View.OnClickListener {
    private final CompareActivity activity;

    public CloseClickListener(CompareActivity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.binding.holderDetails.setVisibility(View.GONE);
    }
}
