package i3;

import android.os.Environment;
import app.coroutines.UiHelper;
import java.io.File;

/**
 * The result managers' base: the progress overlay (UiHelper) and where the saved images are: the
 * shared storage (appDirectory, the one holding Pictures) and the app's folder (folderName, with
 * its separator).
 */
public class BaseActivity extends UiHelper {
    /**
     * This is the parent of the public Pictures directory, so appending DIRECTORY_PICTURES and
     * folderName rebuilds the saved folder's path.
     */
    public final String appDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getParent();
    public final String folderName = File.separator + "CS Image Compressor";
}
