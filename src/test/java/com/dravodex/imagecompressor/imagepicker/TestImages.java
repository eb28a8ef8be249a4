/*
 * Makes PNG files under cache/gallery and serves them through a ContentProvider registered under
 * the MediaStore authority. A file's position in the static list gives its id, one more than its
 * index, and its item URI under EXTERNAL_CONTENT_URI. query returns every file for the collection
 * URI, or one file for its item URI, filling each requested column. openFile opens an item's file
 * read-only. install clears the list, so only files made after it are listed.
 */
package com.dravodex.imagecompressor.imagepicker;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Images the tests make, and a device gallery (MediaStore) that lists them. */
public final class TestImages extends ContentProvider {
    /**
     * The file at index i has id i+1, so the order of make calls fixes the ids.
     */
    public static final List<File> files = new ArrayList<>();

    /** Makes a PNG of the given size under the cache folder and puts it in the gallery. */
    public static File make(String name, int width, int height, int color) throws IOException {
        File dir = new File(RuntimeEnvironment.getApplication().getCacheDir(), "gallery");
        dir.mkdirs();
        File file = new File(dir, name);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // Fills every pixel with one colour, so each file is a solid image of the given size.
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        files.add(file);
        return file;
    }

    /** Installs the gallery; its images are the ones made since. */
    public static void install() {
        files.clear();
        Robolectric.setupContentProvider(TestImages.class, MediaStore.AUTHORITY);
    }

    public static Uri uriOf(int index) {
        // Index 0 becomes EXTERNAL_CONTENT_URI with "/1" appended.
        return Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, String.valueOf(index + 1));
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
        MatrixCursor cursor = new MatrixCursor(projection);
        for (int i = 0; i < files.size(); i++) {
            // Selection, arguments and sort order are ignored, so rows always come in make order.
            if (uri.equals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI) || uri.equals(uriOf(i))) {
                List<Object> row = new ArrayList<>();
                for (String column : projection) {
                    // _ID gets i+1 as a long, DATA the path, SIZE the byte length, and any other
                    // column the file name, so a display-name column reads the name.
                    row.add(column.equals(MediaStore.Images.Media._ID) ? (Object) (long) (i + 1)
                            : column.equals(MediaStore.Images.Media.DATA) ? files.get(i).getPath()
                            : column.equals(MediaStore.Images.Media.SIZE) ? (Object) files.get(i).length()
                            : files.get(i).getName());
                }
                cursor.addRow(row);
            }
        }
        return cursor;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // Turns the item id back into an index. A non-numeric segment throws NumberFormatException
        // and an unknown id IndexOutOfBoundsException; the mode is ignored.
        int index = Integer.parseInt(uri.getLastPathSegment()) - 1;
        return ParcelFileDescriptor.open(files.get(index), ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public String getType(Uri uri) {
        // Every URI reports image/png, the .gif file included.
        return "image/png";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
