package r2;

import android.content.Context;

/** Another name for utils.FileHelper. */
public final class FileHelper extends utils.FileHelper {
    /**
     * Adds nothing; construction is the same as for utils.FileHelper.
     */
    public FileHelper(Context context) {
        super(context);
    }
}
