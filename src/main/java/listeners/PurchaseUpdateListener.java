/*
 * The purchase callback for the premium screen. Only a bought premium changes anything: it calls
 * h(true) on the activity's premiumStatus.
 */
package listeners;

import com.dravodex.imagecompressor.activity.PremiumActivity;

/** A purchase flow's outcome: a bought premium shows as owned. */
public final class PurchaseUpdateListener implements BillingListeners.PurchaseCallback {
    private final PremiumActivity activity;

    public PurchaseUpdateListener(PremiumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPurchaseResult(int responseCode, boolean purchased) {
        // Failed or cancelled flows leave premiumStatus untouched, and responseCode is not read.
        if (purchased) {
            activity.premiumStatus.h(true);
        }
    }
}
