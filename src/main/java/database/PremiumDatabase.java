package database;

import android.content.Context;

/** The stored premium flag under the name the premium screen and billing read. */
public class PremiumDatabase extends datastore.PremiumDatabase {
    /**
     * Adds nothing. All storage behaviour comes from datastore.PremiumDatabase.
     */
    public PremiumDatabase(Context context) {
        super(context);
    }
}
