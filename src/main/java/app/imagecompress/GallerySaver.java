/*
 * Stores and finds images in the shared MediaStore collection inside one app folder under
 * Pictures, and copies shared content into a user-chosen document tree. saveToGallery inserts a
 * pending entry, copies a local file into it and then clears the pending flag. queryFile and
 * queryImages look entries up by that same relative path, so the two path strings must stay
 * identical. The shared AppConfig.selectedFormat sets the MIME type on save and the extension
 * filter on query. saveAllToTree creates one document per shared uri and hands each byte copy to
 * copyStream; on failure it and saveToGallery report the exception and return false.
 */
package app.imagecompress;

import android.content.Intent;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import config.AppConfig;

import j6.s_2;
import j6.v_2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import model.ImageItem;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;

public final class GallerySaver {

    /**
     * A relative path whose string form is the Pictures directory name, a separator and the folder
     * name; saveToGallery writes it as relative_path with a trailing separator added.
     */
    public static final File GALLERY_DIR = new File(Environment.DIRECTORY_PICTURES, "CS Image Compressor");
    public static final Uri EXTERNAL_IMAGES_URI;
    /**
     * A one-element array whose entry equals GALLERY_DIR plus a trailing separator. It is the
     * relative_path value that saveToGallery writes and that both queries match against.
     */
    public static final String[] RELATIVE_PATHS;
    /**
     * Column order matters, because the queries read _id at index 0 and _display_name at index 1.
     */
    public static final String[] PROJECTION;

    public final Context context;

    static {
        // Content uri of images on the primary external volume; every insert and query in this
        // class goes through it.
        Uri contentUri = MediaStore.Images.Media.getContentUri("external");
        Intrinsics.checkNotNullExpressionValue(contentUri, "getContentUri(MediaStore.VOLUME_EXTERNAL)");
        EXTERNAL_IMAGES_URI = contentUri;

        RELATIVE_PATHS = new String[]{Environment.DIRECTORY_PICTURES + File.separator + "CS Image Compressor" + File.separator};
        PROJECTION = new String[]{"_id", "_display_name"};
    }

    public GallerySaver(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    // Returns the display name without extension, or a generated name when none is available.
    public final String getDisplayNameWithoutExt(Uri uri) {
        // The fallback name is built before any lookup, as IMG_ plus the date and time pattern
        // followed by a number from 1 to 1000. It is returned for a null uri, a null cursor, no
        // rows, or an empty base name.
        int randomSuffix = RangesKt.random(new IntRange(1, 1000), Random.Default);
        String defaultName = "IMG_" + new SimpleDateFormat("yyyyMMdd_HHmm_ss_SSS").format(new Date()) + randomSuffix;
        if (uri == null) return defaultName;

        // Queries all columns of the single item, but only _display_name is read;
        // getColumnIndexOrThrow throws if the provider has no such column.
        Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
        if (cursor == null) return defaultName;

        String result;
        Throwable failure = null;
        try {
            if (cursor.getCount() <= 0) {
                cursor.close();
                result = defaultName;
            } else {
                cursor.moveToFirst();
                String fileName = cursor.getString(cursor.getColumnIndexOrThrow("_display_name"));
                cursor.close();

                if (fileName == null || fileName.length() == 0) {
                    result = defaultName;
                } else {
                    Intrinsics.checkNotNullExpressionValue(fileName, "fileName");
                    // Strips from the last dot, so "photo.final.png" gives "photo.final". ".png"
                    // gives an empty string, which the next step replaces with the default name.
                    int dotIndex = fileName.lastIndexOf(".");
                    if (dotIndex != -1) {
                        fileName = fileName.substring(0, dotIndex);
                        Intrinsics.checkNotNullExpressionValue(fileName, "this as java.lang.String…ing(startIndex, endIndex)");
                    }
                    result = fileName.length() != 0 ? fileName : defaultName;
                }
            }
        } catch (Throwable t) {
            failure = t;
            throw t;
        } finally {
            // closeFinally closes the cursor on every path and, while an exception is in flight,
            // keeps that exception as the one rethrown.
            CloseableKt.closeFinally(cursor, failure);
        }

        return result;
    }

    /** The gallery entry (in GALLERY_DIR) named fileName, or null when there is none. */
    public final Uri queryFile(String fileName) {
        // Matches the exact display name, extension included, inside the app folder.
        // Try-with-resources closes the cursor, and a null cursor or no matching row yields null.
        try (Cursor cursor = context.getContentResolver().query(EXTERNAL_IMAGES_URI, PROJECTION,
                "_display_name=? AND relative_path=?", new String[]{fileName, RELATIVE_PATHS[0]}, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                // When several rows match, only the first row's _id is used.
                return android.content.ContentUris.withAppendedId(EXTERNAL_IMAGES_URI, cursor.getLong(0));
            }
        }
        return null;
    }

    /** The saved images of the selected format (AppConfig.selectedFormat), newest first. */
    public final ArrayList<ImageItem> queryImages() {
        ArrayList<ImageItem> images = new ArrayList<>();
        // The LIKE pattern matches names ending in a dot plus the format, so "webp" gives
        // "%.webp"; names with any other extension are left out.
        String[] args = {RELATIVE_PATHS[0], "%." + AppConfig.selectedFormat};
        try (Cursor cursor = context.getContentResolver().query(EXTERNAL_IMAGES_URI, PROJECTION,
                "relative_path=? AND _display_name LIKE ?", args, "date_added DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                Uri uri = ContentUris.withAppendedId(EXTERNAL_IMAGES_URI, cursor.getLong(0));
                // The third ImageItem argument is passed as null for every result.
                images.add(new ImageItem(uri, cursor.getString(1), null));
            }
        }
        return images;
    }

    /**
     * Copies the file at sourcePath into a new MediaStore entry named fileName and returns true
     * once the pending flag is cleared. Any Exception, including a failed copy, is reported and
     * gives false.
     */
    public final boolean saveToGallery(String fileName, String sourcePath) {
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        Intrinsics.checkNotNullParameter(sourcePath, "sourcePath");

        try {
            // Builds the MIME type from the selected format: "jpg" or an empty string give
            // "image/jpeg", and "png" gives "image/png".
            String format = "image/" + FileUtilsKt.normalizeImageExtension(AppConfig.selectedFormat);


            ContentValues contentValues = new ContentValues();
            contentValues.put("_display_name", fileName);
            contentValues.put("mime_type", format);
            // GALLERY_DIR plus a separator is the same string as RELATIVE_PATHS[0], which is why
            // queryFile and queryImages find this entry later.
            contentValues.put("relative_path", GALLERY_DIR + File.separator);
            // While is_pending is 1, MediaStore hides the entry from other apps, so a half-written
            // image is not visible.
            contentValues.put("is_pending", Integer.valueOf(1));


            ContentResolver contentResolver = context.getContentResolver();
            Uri uriInsert = contentResolver.insert(EXTERNAL_IMAGES_URI, contentValues);
            // A null result means no row was created, and nothing has been written at that point.
            if (uriInsert == null) return false;

            OutputStream outputStream = contentResolver.openOutputStream(uriInsert, "w");
            if (outputStream != null) {
                Throwable failure = null;
                try {
                    Files.copy(new File(sourcePath).toPath(), outputStream);
                } catch (Throwable t) {
                    failure = t;
                    // The entry that got no bytes is taken out again.
                    contentResolver.delete(uriInsert, null, null);
                    throw t;
                } finally {
                    // The stream is closed on both paths before the pending flag is changed, so
                    // the written bytes reach the provider first.
                    CloseableKt.closeFinally(outputStream, failure);
                }
            }
            contentValues.clear();
            contentValues.put("is_pending", Integer.valueOf(0));
            // Clearing is_pending makes the entry visible. This step is reached only when the copy
            // did not throw.
            contentResolver.update(uriInsert, contentValues, null, null);


            return true;
        } catch (Exception e) {
            // Prints the exception, then passes it with the current thread and time to a task
            // queued on a worker of a looked-up component. If that component is missing, a
            // NullPointerException is thrown instead of returning false.
            e.printStackTrace();
            f6.f crashlytics = a6.d_2.c().b(f6.f.class);
            if (crashlytics == null) {
                throw new NullPointerException("FirebaseCrashlytics component is not present.");
            }
            v_2 controller = crashlytics.a.g;
            Thread thread = Thread.currentThread();
            long currentTimeMillis = System.currentTimeMillis();
            j6.f worker = controller.d;
            s_2 task = new s_2(controller, currentTimeMillis, e, thread);
            worker.a(new j6.g_2(task));
            return false;
        }
    }

    /**
     * Copies shareList[i] into a new document named nameList[i] in the tree at destTreeUri, for
     * each i below shareList.size(). nameList must be at least that long; otherwise get throws and
     * the outer catch returns false after the earlier files were already written.
     */
    public final boolean saveAllToTree(Uri destTreeUri, ArrayList<Uri> shareList, ArrayList<String> nameList, boolean isDirectDownload) {
        Intrinsics.checkNotNullParameter(shareList, "shareList");
        Intrinsics.checkNotNullParameter(nameList, "nameList");

        try {
            // The grant must already be offered by the picker result or this throws.
            context.getContentResolver().takePersistableUriPermission(destTreeUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Context context = this.context;


            // Document uri of the tree's root; each new document is created directly under it.
            Uri rootDocumentUri = DocumentsContract.buildDocumentUriUsingTree(destTreeUri, DocumentsContract.getTreeDocumentId(destTreeUri));
            int size = shareList.size();
            int pos = 0;
            while (pos < size) {

                String format = "image/" + FileUtilsKt.normalizeImageExtension(AppConfig.selectedFormat);

                Object name = nameList.get(pos);
                Intrinsics.checkNotNullExpressionValue(name, "nameList[pos]");
                String fileName = (String) name;

                if (isDirectDownload) {
                    Uri parsed = Uri.parse(fileName);
                    fileName = parsed.getLastPathSegment();
                    if (fileName == null) {
                        fileName = "example_fileName";
                    }
                }

                Uri createdUri = null;
                try {
                    // A failed creation is swallowed and leaves createdUri null, which skips only
                    // this item while the loop goes on.
                    createdUri = DocumentsContract.createDocument(context.getContentResolver(), rootDocumentUri, format, fileName);
                } catch (Exception ignored) {
                }

                q0.b_2 documentFile = createdUri != null ? new q0.b_2(context, createdUri) : null;
                if (documentFile != null) {
                    // The copy target is the uri held in the wrapper's a field, and it receives
                    // the bytes of shareList[pos].
                    Uri documentUri = documentFile.a;
                    Intrinsics.checkNotNullExpressionValue(documentUri, "it.uri");
                    Object shared = shareList.get(pos);
                    Intrinsics.checkNotNullExpressionValue(shared, "shareList[pos]");
                    copyStream(documentUri, (Uri) shared);
                }
                pos++;


            }
            // True means the loop reached its end, not that every document was created and filled.
            return true;

        } catch (Exception e) {
            e.printStackTrace();
            f6.f crashlytics = a6.d_2.c().b(f6.f.class);
            if (crashlytics == null) {
                throw new NullPointerException("FirebaseCrashlytics component is not present.");
            }
            v_2 controller = crashlytics.a.g;
            Thread thread = Thread.currentThread();
            long currentTimeMillis = System.currentTimeMillis();
            j6.f worker = controller.d;
            s_2 task = new s_2(controller, currentTimeMillis, e, thread);
            worker.a(new j6.g_2(task));
            return false;
        }
    }

    /**
     * Writes the content of uri2 into uri, opening the destination through a file descriptor in
     * "w" mode. A null descriptor or a null source stream ends the call with nothing copied.
     */
    public final void copyStream(Uri uri, Uri uri2) {
        try {
            ParcelFileDescriptor fileDescriptor = this.context.getContentResolver().openFileDescriptor(uri, "w");
            if (fileDescriptor == null) return;

            Throwable descriptorFailure = null;
            try {
                InputStream inputStream = context.getContentResolver().openInputStream(uri2);
                if (inputStream != null) {
                    Throwable inputFailure = null;
                    try {
                        FileOutputStream fileOutputStream = new FileOutputStream(fileDescriptor.getFileDescriptor());
                        Throwable outputFailure = null;
                        try {
                            // Copies in 8192-byte chunks. The nested finally blocks then close the
                            // output, the input and the descriptor in that order, each keeping the
                            // first failure as the one rethrown.
                            ByteStreamsKt.copyTo(inputStream, fileOutputStream, 8192);
                        } catch (Throwable t) {
                            outputFailure = t;
                            throw t;
                        } finally {
                            CloseableKt.closeFinally(fileOutputStream, outputFailure);
                        }
                    } catch (Throwable t) {
                        inputFailure = t;
                        throw t;
                    } finally {
                        CloseableKt.closeFinally(inputStream, inputFailure);
                    }
                }
            } catch (Throwable t) {
                descriptorFailure = t;
                throw t;
            } finally {
                CloseableKt.closeFinally(fileDescriptor, descriptorFailure);
            }

            return;
        } catch (IOException e) {
            e.printStackTrace();
            f6.f crashlytics = a6.d_2.c().b(f6.f.class);
            if (crashlytics == null) {
                throw new NullPointerException("FirebaseCrashlytics component is not present.");
            }
            v_2 controller = crashlytics.a.g;
            Thread thread = Thread.currentThread();
            long currentTimeMillis = System.currentTimeMillis();
            j6.f worker = controller.d;
            s_2 task = new s_2(controller, currentTimeMillis, e, thread);
            worker.a(new j6.g_2(task));
        }

    }
}
