/*
 * A content provider that stands in for shared storage in the tests. MediaStore queries get rows
 * from the static rows list, each backed by a file in dir. A createDocument call gets a document
 * URI under the docs authority. Any other call gets a PendingIntent under MediaStore.EXTRA_RESULT.
 * openFile maps media URIs and document URIs to files in dir. Tests must set dir before calling
 * add or opening files. rows is static, so it keeps its contents until a caller clears it.
 */
package com.dravodex.imagecompressor.ui.result;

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
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The device's shared storage for the tests: MediaStore's images (rows with a file each, and the
 * delete request the system answers), and a document tree that saves write into.
 */
public final class FakeStorage extends ContentProvider {
    public static final List<Object[]> rows = new ArrayList<>();
    public static File dir;

    /** Adds an image: id, name, size, date, type, width, height; its file holds `size` bytes. */
    public static void add(long id, String name, int size, long date, String mime) throws IOException {
        try (FileOutputStream out = new FileOutputStream(new File(dir, "media" + id))) {
            out.write(new byte[size]);
        }
        // Each row holds seven values, and width and height are always 10 and 20 whatever the file
        // holds.
        rows.add(new Object[] {id, name, (long) size, date, mime, 10, 20});
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
        MatrixCursor cursor = new MatrixCursor(projection);
        // Rows come back only when the projection asks for seven columns, matching each row's
        // length; any other projection gets an empty cursor.
        for (Object[] row : projection.length == 7 ? rows : List.<Object[]>of()) {
            cursor.addRow(row);
        }
        return cursor;
    }

    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        Bundle result = new Bundle();
        if (method.equals("android:createDocument")) {
            String name = extras.getString("_display_name");
            // The returned URI ends in the display name, so a later openFile on it writes
            // saved-<name> in dir.
            result.putParcelable("uri", Uri.parse("content://docs/document/" + name));
        } else {
            // Every call other than createDocument gets an immutable PendingIntent for a "confirm"
            // action under MediaStore.EXTRA_RESULT, the key the system's request answer uses.
            result.putParcelable(MediaStore.EXTRA_RESULT, PendingIntent.getActivity(getContext(), 0,
                    new Intent("confirm"), PendingIntent.FLAG_IMMUTABLE));
        }
        return result;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException {
        File file = new File(dir, uri.getAuthority().equals("media") ? "media" + uri.getLastPathSegment()
                : "saved-" + uri.getLastPathSegment());
        // A mode containing "w" creates the file and opens it write-only, and any other mode opens
        // it read-only.
        return ParcelFileDescriptor.open(file, mode.contains("w")
                ? ParcelFileDescriptor.MODE_CREATE | ParcelFileDescriptor.MODE_WRITE_ONLY
                : ParcelFileDescriptor.MODE_READ_ONLY);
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
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
