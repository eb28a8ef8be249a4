/*
 * Builds Intents for the system document picker, folder picker, document creation and sharing; the
 * created document's type and the share type both come from MediaHelper.mimeType.
 */
package helper;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.DocumentsContract;
import androidx.core.content.FileProvider;
import java.io.File;
import media.MediaHelper;

/** Builds the crop screen's requests to other apps: pick a photo, a folder or a new document, share. */
public final class RequestHelper {
    private final Context context;

    public RequestHelper(Context context) {
        this.context = context;
    }

    public Intent openDocument() {
        return new Intent(Intent.ACTION_OPEN_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE).setType("image/*");
    }

    /** The folder picker, opened at the last picked folder when there is one. */
    public Intent openTree(String lastFolder) {
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE)
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
        // EXTRA_INITIAL_URI exists from API 26, so older versions open the folder picker at its
        // default place.
        if (lastFolder != null && Build.VERSION.SDK_INT >= 26) {
            intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, Uri.parse(lastFolder));
        }
        return intent;
    }

    public Intent createDocument(String name) {
        return new Intent(Intent.ACTION_CREATE_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE)
                .setType(MediaHelper.mimeType()).putExtra(Intent.EXTRA_TITLE, name);
    }

    public Intent share(String path) {
        // The authority must match a FileProvider declared for the package, and the file must lie
        // under one of its configured paths, or getUriForFile throws IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", new File(path));
        Intent send = new Intent(Intent.ACTION_SEND).setType(MediaHelper.mimeType())
                .putExtra(Intent.EXTRA_STREAM, uri).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // The read grant on the send intent lets the chosen app open the uri, and the null title
        // gives the chooser its default heading.
        return Intent.createChooser(send, null);
    }
}
