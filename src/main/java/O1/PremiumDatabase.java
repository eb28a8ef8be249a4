package O1;

import android.content.Context;

/** datastore.PremiumDatabase under the name FastCompressDialog reads. */
public final class PremiumDatabase extends database.PremiumDatabase {
    /**
     * Only passes the context on; all behaviour comes from the parent class.
     */
    public PremiumDatabase(Context context) {
        super(context);
    }
}
