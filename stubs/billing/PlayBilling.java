package billing;

import android.app.Activity;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Stand-in for Google Play Billing, a store service that is not rebuilt here. It connects at
 * once, offers every product asked for, answers that nothing is purchased, and ends each purchase
 * flow as the user's cancel. Only a test's own call to {@link #setPurchasedForTest} marks a
 * product as bought.
 */
public final class PlayBilling {
    public static final int OK = 0;
    public static final int USER_CANCELED = 1;
    public static final int SERVICE_DISCONNECTED = -1;

    private static final Set<String> purchased = new HashSet<>();

    /** Told the outcome of a purchase flow: the response code and the products now owned. */
    public interface PurchasesUpdatedListener {
        void onPurchasesUpdated(int responseCode, List<String> products);
    }

    private final PurchasesUpdatedListener purchasesListener;
    private boolean ready;

    public PlayBilling(PurchasesUpdatedListener purchasesListener) {
        this.purchasesListener = purchasesListener;
    }

    /** Connects and returns the setup's response code. */
    public int startConnection() {
        ready = true;
        return OK;
    }

    public boolean isReady() {
        return ready;
    }

    /** Whether the store offers the product: every product while connected. */
    public boolean queryProduct(String productId) {
        return ready;
    }

    /** The products the user owns. */
    public List<String> queryPurchases() {
        synchronized (purchased) {
            return ready ? new ArrayList<>(purchased) : new ArrayList<>();
        }
    }

    /** Starts a purchase; with no store here the flow ends as the user's cancel. */
    public int launchBillingFlow(Activity activity, String productId) {
        int code = ready ? USER_CANCELED : SERVICE_DISCONNECTED;
        purchasesListener.onPurchasesUpdated(code, new ArrayList<>());
        return code;
    }

    public void endConnection() {
        ready = false;
    }

    /** For tests only: the store reports the product as owned (or not) from now on. */
    public static void setPurchasedForTest(String productId, boolean owned) {
        synchronized (purchased) {
            if (owned) {
                purchased.add(productId);
            } else {
                purchased.remove(productId);
            }
        }
    }
}
