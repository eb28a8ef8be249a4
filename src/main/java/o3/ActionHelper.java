package o3;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.CheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.s_2;
import app.coroutines.UiHelper;
import app.imagecompress.IntentFactory;
import java.io.File;
import java.util.ArrayList;

/** The result managers' actions, through the app helper (s_2): share, message, selection, thumbnails, folders. */
public final class ActionHelper {
    private final Activity activity;
    private final s_2 helper;

    public ActionHelper(Activity activity) {
        this.activity = activity;
        // One helper for this activity, made together with this object.
        helper = new s_2((android.content.Context) activity);
    }

    public void shareImages(ArrayList<Uri> uris) {
        helper.i(uris);
    }

    public void showToast(String message) {
        helper.j(message);
    }

    /** Opens the image in a viewer; with none, says so. */
    public void openImage(Uri uri) {
        helper.g(uri);
    }

    /** The shareable (FileProvider) uri of a saved file. */
    public Uri uriOf(String path) {
        return helper.e(path);
    }

    /** Asks for the folder the selection is saved into. */
    public Intent getSaveIntent() {
        // The persistable flag keeps the folder grant past restarts only once the result's uri is
        // passed to takePersistableUriPermission.
        return new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION
                | Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
    }

    public void openFolder(String path, String type) {
        // path is wrapped as a File; type goes on unchanged.
        new IntentFactory(activity).openSavedLocation(new File(path), type);
    }

    /**
     * For a saved file; the overload below takes a content uri.
     */
    public void loadThumbnail(File file, AppCompatImageView view) {
        UiHelper.Companion.loadImage(activity, file, view);
    }

    public void loadThumbnail(Uri uri, AppCompatImageView view) {
        UiHelper.Companion.loadImage(activity, uri, view);
    }

    /** With selectAll the box shows whether key is selected; otherwise key (and uri) is selected or unselected. */
    public void bindItem(String key, CheckBox box, boolean selectAll, Uri uri, ArrayList<String> selected,
            ArrayList<Uri> selectedUris) {
        // A static call; this object's helper is not used.
        s_2.a(key, box, selectAll, uri, selected, selectedUris);
    }
}
