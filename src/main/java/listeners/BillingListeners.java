package listeners;

import java.util.ArrayList;

/** Who the billing manager tells: of a purchase's outcome, and of the premium state found on setup. */
public final class BillingListeners {
    /** Told when a purchase flow ends; purchased is true when the premium product was bought. */
    public interface PurchaseCallback {
        void onPurchaseResult(int responseCode, boolean purchased);
    }

    /** Told when billing is set up: whether it connected and whether the user owns premium. */
    public interface StateCallback {
        void onBillingState(boolean connected, boolean premium);
    }

    /**
     * Duplicates are kept, so a listener added twice is told twice.
     */
    public final ArrayList<PurchaseCallback> purchaseListeners = new ArrayList<>();
    public final ArrayList<StateCallback> stateListeners = new ArrayList<>();
    /** The state listeners under the name the premium activity reads. */
    public final ArrayList<StateCallback> setupListeners = stateListeners;
}
