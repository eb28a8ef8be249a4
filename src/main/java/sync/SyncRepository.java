package sync;

import datastore.PremiumDatabase;

/** Brings the in-memory premium state in line with the stored one. */
public final class SyncRepository {
    private final PremiumDatabase premiumDatabase;

    public SyncRepository(PremiumDatabase premiumDatabase) {
        this.premiumDatabase = premiumDatabase;
    }

    public void sync() {
        // All of the work is in PremiumDatabase.refresh; this class holds no state of its own.
        premiumDatabase.refresh();
    }
}
