package actions;

import com.dravodex.imagecompressor.ui.premium.PremiumFragment;
import listeners.BillingListeners;

/** Billing's setup on the premium screen: an owned subscription makes the user premium at once. */
public final class ActionListener implements BillingListeners.StateCallback {
    private final PremiumFragment fragment;

    public ActionListener(int kind, PremiumFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onBillingState(boolean connected, boolean premium) {
        // Only an owned subscription changes the state; not owning one never clears it, nor does
        // losing the connection.
        if (premium) {
            fragment.premiumState.setValue(Boolean.TRUE);
        }
    }
}
