package i3;

import android.content.ContentUris;
import android.database.Cursor;
import app.imagecompress.GallerySaver;
import com.dravodex.imagecompressor.activity.ResultManagerActivityR;
import java.util.ArrayList;
import p3.ImageItem;

/** The MediaStore result manager's list: the images saved in the app's Pictures folder, newest first. */
public final class ImageLoadTaskR implements Runnable {
    private final ResultManagerActivityR activity;

    public ImageLoadTaskR(ResultManagerActivityR activity, int kind) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ArrayList<ImageItem> found = new ArrayList<>();
        try (Cursor cursor = activity.getContentResolver().query(GallerySaver.EXTERNAL_IMAGES_URI,
                GallerySaver.PROJECTION, "relative_path=?", GallerySaver.RELATIVE_PATHS, "date_added DESC")) {
            // A null cursor yields an empty list; otherwise try-with-resources closes the cursor.
            while (cursor != null && cursor.moveToNext()) {
                found.add(new ImageItem(cursor.getString(1),
                        ContentUris.withAppendedId(GallerySaver.EXTERNAL_IMAGES_URI, cursor.getLong(0))));
            }
        }
        activity.runOnUiThread(() -> {
            activity.items.clear();
            activity.items.addAll(found);
            activity.adapter = activity.new ResultAdapterR(activity.items);
            activity.binding.items.setAdapter(activity.adapter);
            activity.updateUi();
        });
    }
}
