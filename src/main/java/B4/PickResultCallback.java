/*
 * Turns the image picker's result into edit-list entries. An OK result with data has its
 * parcelable list read from the "ImagePickerImages" extra. One PickList is built per image from
 * its path, its size on disk and its pixel bounds, and the whole batch goes to the edit view
 * model's add in a single call. A cancelled result or missing data returns before any file is
 * touched.
 */
package B4;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.text.format.Formatter;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import com.dravodex.imagecompressor.helper.model.FileSize;
import com.dravodex.imagecompressor.helper.model.Resolution;
import com.dravodex.imagecompressor.helper.model.multiple.CommonData;
import com.dravodex.imagecompressor.helper.model.multiple.PickList;
import com.dravodex.imagecompressor.helper.model.multiple.TaskFile;
import com.dravodex.imagecompressor.ui.common.edit.EditFragment;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import model.ImageItem;

/** The images the picker gave the edit screen (21): added to the end of its list. */
public final class PickResultCallback implements ActivityResultCallback<Object> {
    private final EditFragment fragment;

    public PickResultCallback(int kind, EditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(Object output) {
        // The output arrives as Object; the cast expects an ActivityResult and throws
        // ClassCastException for anything else.
        ActivityResult result = (ActivityResult) output;
        if (result.getResultCode() != Activity.RESULT_OK || result.getData() == null) {
            return;
        }
        ArrayList<ImageItem> picked = result.getData().getParcelableArrayListExtra("ImagePickerImages");
        List<CommonData> items = new ArrayList<>();
        // A missing extra is treated as an empty list, so add still runs, just with no items.
        for (ImageItem image : picked == null ? new ArrayList<ImageItem>() : picked) {
            File file = new File(image.path);
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            // With inJustDecodeBounds set, decodeFile fills only outWidth and outHeight and
            // allocates no pixels; for a file it cannot decode, both are set to -1.
            bounds.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(image.path, bounds);
            // file.length() is read twice, once for the short readable text and once as the raw
            // byte count; for a missing file both reflect 0.
            TaskFile taskFile = new TaskFile(image.path,
                    new FileSize(Formatter.formatShortFileSize(fragment.requireContext(), file.length()), file.length()),
                    new Resolution(bounds.outWidth, bounds.outHeight), image.uri.toString());
            items.add(new PickList(taskFile, image.name, image.uri.toString(), "", ""));
        }
        fragment.getEditViewModel().add(items);
    }
}
