package billing;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import database.PremiumDatabase;
import java.util.ArrayList;
import java.util.List;
import listeners.BillingListeners;

/**
 * The app's side of Play Billing: connects, reads whether the premium subscription is owned,
 * starts its purchase, stores the premium flag and tells the listeners.
 */
public final class BillingManager {
    public static final String PREMIUM_PRODUCT = "premium_subscription";

    public final Object listeners = new BillingListeners();
    private final PremiumDatabase premiumDb;
    private final PlayBilling client;
    /**
     * A main-looper handler, so connect and its listener calls run on the main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public BillingManager(Context appContext, PremiumDatabase premiumDb) {
        this.premiumDb = premiumDb;
        client = new PlayBilling(this::onPurchasesUpdated);
        // Setup is reported after the caller has added its listeners, as the store's answer is.
        handler.post(this::connect);
    }

    private void connect() {
        // The product query runs only after a successful connection, since && short-circuits.
        boolean connected = client.startConnection() == PlayBilling.OK
                && client.queryProduct(PREMIUM_PRODUCT);
        boolean premium = connected && client.queryPurchases().contains(PREMIUM_PRODUCT);
        // The flag is written only when the store answered; a failed connection leaves the stored
        // value as it was.
        if (connected) {
            premiumDb.setPremium(premium);
        }
        // A copy is iterated, so a listener may add or remove listeners during the call.
        for (BillingListeners.StateCallback listener : new ArrayList<>(billingListeners().stateListeners)) {
            listener.onBillingState(connected, premium);
        }
    }

    /** Starts the premium subscription's purchase flow. */
    public void purchase(Activity activity) {
        client.launchBillingFlow(activity, PREMIUM_PRODUCT);
    }

    private void onPurchasesUpdated(int responseCode, List<String> products) {
        boolean purchased = responseCode == PlayBilling.OK && products.contains(PREMIUM_PRODUCT);
        // A purchase only sets the flag; clearing it happens on the next connect that finds no
        // ownership.
        if (purchased) {
            premiumDb.setPremium(true);
        }
        for (BillingListeners.PurchaseCallback listener : new ArrayList<>(billingListeners().purchaseListeners)) {
            listener.onPurchaseResult(responseCode, purchased);
        }
    }

    public void disconnect() {
        // A connect that has not run yet is dropped, so no state listener fires after this.
        handler.removeCallbacksAndMessages(null);
        client.endConnection();
    }

    private BillingListeners billingListeners() {
        return (BillingListeners) listeners;
    }
}
