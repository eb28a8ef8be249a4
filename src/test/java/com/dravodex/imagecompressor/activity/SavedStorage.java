/*
 * A ContentProvider registered under both the MediaStore authority and the "docs" authority. It
 * keeps images as rows in a static list, each backed by a file named media<id> in the cache
 * folder. query filters rows by relative path and an optional extension and returns them newest
 * first. delete removes a row by id unless that id is locked, and call answers document creation
 * with a docs URI and anything else with a confirmation PendingIntent. openFile maps docs URIs to
 * saved-<name> files and other URIs to media<id>; install must run before add, since add writes
 * into dir.
 */
package com.dravodex.imagecompressor.activity;

import android.app.PendingIntent;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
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

/**
 * The device's shared storage for the result screens' tests: MediaStore's images (a file each; a
 * locked one takes the system's delete request) and a document tree that saves write into.
 */
public final class SavedStorage extends ContentProvider {
    /**
     * Each row is {id (Long), name, relative path, date (Long)}; query and delete cast by these
     * positions.
     */
    public static final List<Object[]> rows = new ArrayList<>();
    /**
     * Ids whose delete throws SecurityException, which drives the screens' confirmation path.
     */
    public static final List<Long> locked = new ArrayList<>();
    public static File dir;

    public static void install() {
        rows.clear();
        locked.clear();
        // The static lists outlive a single test, so install clears them; the same class serves
        // both authorities.
        dir = RuntimeEnvironment.getApplication().getCacheDir();
        Robolectric.setupContentProvider(SavedStorage.class, MediaStore.AUTHORITY);
        Robolectric.setupContentProvider(SavedStorage.class, "docs");
    }

    /** Adds an image: id, name, folder (relative path), date; its file holds `size` bytes. */
    public static void add(long id, String name, String folder, long date, int size) throws IOException {
        // The id names the backing file, so two rows with the same id share one file.
        try (FileOutputStream out = new FileOutputStream(new File(dir, "media" + id))) {
            out.write(new byte[size]);
        }
        rows.add(new Object[] {id, name, folder, date});
    }

    public static File saved(String name) {
        return new File(dir, "saved-" + name);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
        List<Object[]> found = new ArrayList<>();
        for (Object[] row : rows) {
            String name = ((String) row[1]).toLowerCase();
            // args[0] must equal the relative path exactly. An optional second argument loses its
            // first character, and the rest is matched case-insensitively against the end of the
            // name, so "%.png" admits only names ending in .png.
            if (row[2].equals(args[0]) && (args.length < 2 || name.endsWith(args[1].substring(1).toLowerCase()))) found.add(row);
        }
        // Dates sort descending: 10, 30 and 20 come out as 30, 20, 10.
        found.sort((a, b) -> Long.compare((long) b[3], (long) a[3]));
        MatrixCursor cursor = new MatrixCursor(projection);
        // Only id and name are put in each row, so the projection must name exactly two columns,
        // id then name, or MatrixCursor rejects the row.
        for (Object[] row : found) cursor.addRow(new Object[] {row[0], row[1]});
        return cursor;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        long id = Long.parseLong(uri.getLastPathSegment());
        if (locked.contains(id)) throw new SecurityException("not this app's image");
        // Returns 1 when a row with that id was removed, else 0; the backing file stays.
        return rows.removeIf(row -> (long) row[0] == id) ? 1 : 0;
    }

    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        Bundle result = new Bundle();
        // "android:createDocument" is the method DocumentsContract.createDocument calls and reads
        // "uri" from. Naming the new document after its display name lets openFile map it to
        // saved-<name>.
        if (method.equals("android:createDocument")) {
            result.putParcelable("uri", Uri.parse("content://docs/document/" + extras.getString("_display_name")));
        } else {
            // Any other method, such as the one MediaStore's delete request uses, gets a
            // PendingIntent with action "confirm" under MediaStore.EXTRA_RESULT.
            result.putParcelable(MediaStore.EXTRA_RESULT, PendingIntent.getActivity(getContext(), 0,
                    new Intent("confirm"), PendingIntent.FLAG_IMMUTABLE));
        }
        return result;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // Docs URIs go to saved-<last segment>; a URI under any other authority is read as a media
        // id.
        File file = uri.getAuthority().equals("docs") ? saved(uri.getLastPathSegment())
                : new File(dir, "media" + uri.getLastPathSegment());
        // A mode containing "w" creates the file and opens it write-only; any other mode opens it
        // read-only.
        return ParcelFileDescriptor.open(file, mode.contains("w")
                ? ParcelFileDescriptor.MODE_CREATE | ParcelFileDescriptor.MODE_WRITE_ONLY
                : ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
