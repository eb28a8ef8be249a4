package billing;

import android.app.Activity;
import database.PremiumDatabase;
import listeners.BillingListeners;

/** The premium screen's name for the billing manager: connects, tells its listeners, buys, releases. */
public final class PurchaseManager {
    private final BillingManager billing;

    public PurchaseManager(Activity activity) {
        // Both objects get the application context, not the activity.
        billing = new BillingManager(activity.getApplicationContext(), new PremiumDatabase(activity.getApplicationContext()));
    }

    public BillingListeners getListeners() {
        return (BillingListeners) billing.listeners;
    }

    public void purchase(Activity activity) {
        billing.purchase(activity);
    }

    /**
     * Call this when the screen ends; it also cancels a connect that has not run yet.
     */
    public void release() {
        billing.disconnect();
    }
}
