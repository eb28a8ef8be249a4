package datastore;

import android.content.Context;
import android.content.SharedPreferences;
import flow.StateFlowSource;

/** The stored premium flag; stateFlow is true for a premium user, who sees no ads. */
public class PremiumDatabase {
    private static final String KEY_PREMIUM = "is_premium";
    private final SharedPreferences preferences;
    public final StateFlowSource<Boolean> stateFlow;
    /** The same flag under the name the Done screen reads: no ads for a premium user. */
    public final StateFlowSource<Boolean> adsDisabled;
    /** The same flag under the name the picker reads (its limit and ads). */
    public final StateFlowSource<Boolean> isPremium;

    public PremiumDatabase(Context context) {
        preferences = context.getSharedPreferences("premium", Context.MODE_PRIVATE);
        stateFlow = new StateFlowSource<>(preferences.getBoolean(KEY_PREMIUM, false));
        // All three names share one flow object, so a set through any of them reaches every
        // collector.
        adsDisabled = stateFlow;
        isPremium = stateFlow;
    }

    /** Stores the flag, as billing found it, and tells stateFlow's collectors. */
    public void setPremium(boolean premium) {
        // apply() writes in the background. The flow is set at once, so collectors do not wait for
        // the disk write.
        preferences.edit().putBoolean(KEY_PREMIUM, premium).apply();
        stateFlow.set(premium);
    }

    /** Reads the stored flag into stateFlow again. */
    public void refresh() {
        // With no stored key this sets false, which is how a new install starts.
        stateFlow.set(preferences.getBoolean(KEY_PREMIUM, false));
    }
}
