package listeners;

import com.dravodex.imagecompressor.activity.PremiumActivity;

/** Billing is set up: the premium status is what the store says the user owns. */
public final class SetupListener implements BillingListeners.StateCallback {
    private final PremiumActivity activity;

    public SetupListener(PremiumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBillingState(boolean connected, boolean premium) {
        // connected is ignored, so the premium flag is applied whether or not billing connected.
        activity.premiumStatus.h(premium);
    }
}
