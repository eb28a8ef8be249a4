package i3;

import android.os.Environment;
import app.coroutines.UiHelper;
import java.io.File;

/**
 * The result managers' base: the progress overlay (UiHelper) and where the saved images are, the
 * shared storage (appDirectory) and the app's folder in it (folderName, with its separator).
 */
public class BaseActivity extends UiHelper {
    public final String appDirectory = Environment.getExternalStorageDirectory().getPath();
    public final String folderName = File.separator + "CS Image Compressor";
}
