/*
 * Set on the buy button. A click passes the activity itself to purchase on its purchaseManager.
 */
package listeners;

import android.view.View;
import com.dravodex.imagecompressor.activity.PremiumActivity;

/** The buy button: starts the premium purchase flow. */
public final class PremiumClickListener implements View.OnClickListener {
    private final PremiumActivity activity;

    public PremiumClickListener(PremiumActivity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.purchaseManager.purchase(activity);
    }
}
