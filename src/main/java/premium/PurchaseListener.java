package premium;

import com.dravodex.imagecompressor.ui.premium.PremiumFragment;
import listeners.BillingListeners;

/** Ends the screen's purchase flow: a bought subscription makes the user premium. */
public final class PurchaseListener implements BillingListeners.PurchaseCallback {
    private final PremiumFragment fragment;

    public PurchaseListener(PremiumFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPurchaseResult(int responseCode, boolean purchased) {
        // Re-enabled on every result, bought or not, so the purchase button works again.
        fragment.isEnabled = true;
        if (purchased) {
            // Only a purchase sets premium; a failed or cancelled one leaves the state as it was.
            fragment.premiumState.setValue(Boolean.TRUE);
        }
    }
}
