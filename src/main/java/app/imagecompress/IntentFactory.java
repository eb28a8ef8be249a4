package app.imagecompress;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.s_2;

import com.dravodex.imagecompressor.R;

import java.io.File;

import app.async.AsyncHelpers;
import app.common.CoroutineLauncher;

/**
 * Dialogs and intents of the v1 screens: the custom file-name dialog, the camera capture (its
 * output file is kept as the pending capture path) and the system pick of several images.
 */
public final class IntentFactory {
    public final Context context;

    public IntentFactory(Context context) {
        this.context = context;
    }

    /** Asks for the custom name; OK writes it, trimmed, into the name view. */
    public final void showFileNameDialog(Activity activity, AppCompatTextView nameView) {
        EditText input = new EditText(activity);
        input.setSingleLine(true);
        // The field starts with the current name, so OK without edits keeps that name, trimmed.
        input.setText(nameView.getText());
        // Cancel has no listener and only dismisses; the name view changes only on OK.
        new AlertDialog.Builder(activity)
                .setTitle(R.string.file_name)
                .setView(input)
                .setPositiveButton(R.string.ok, (dialog, which) -> nameView.setText(input.getText().toString().trim()))
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    /** The camera, writing into a new cache file whose path the capture result reads. */
    public final Intent cameraInput() {
        File file = UriCopier.createTempFile(new UriCopier(context), "Camera");
        // Both holders get the same path, so each reader finds the file. Call this before
        // launching the camera.
        CoroutineLauncher.cameraImagePath = AsyncHelpers.capturedImagePath = file.getAbsolutePath();
        // The camera app needs write access to the output uri to store the photo, and read access
        // as well.
        return new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, new s_2(context).c(file))
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
    }

    /**
     * Each call creates a new file and replaces the pending capture path.
     */
    public final Intent createCameraIntent() {
        return cameraInput();
    }

    /** The system picker (file manager) for one or several images. */
    public final Intent pickInput() {
        // With EXTRA_ALLOW_MULTIPLE, several picks come back as clip data; a single pick may
        // arrive only as the data uri.
        return new Intent(Intent.ACTION_GET_CONTENT)
                .setType("image/*")
                .addCategory(Intent.CATEGORY_OPENABLE)
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
    }

    public final Intent createPickIntent() {
        return pickInput();
    }

    /** Opens a folder (the saved location) in a file manager; with none, says so. */
    public final void open(File folder, String type) {
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(Uri.parse(folder.getAbsolutePath()), type != null ? type : "resource/folder");
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No app matches the intent, so the message is shown instead of the exception
            // propagating.
            new s_2(context).j(context.getString(R.string.no_app));
        }
    }

    public final void openSavedLocation(File folder, String type) {
        // A null folder does nothing at all.
        if (folder != null) open(folder, type);
    }
}
