/*
 * Copies the content behind a uri into a new file in app storage and returns its path only if the
 * result decodes as an image. copyUriToCache opens the source, gets a target from createTempFile,
 * copies the bytes and then validates the file. createTempFile tries cacheDir/cacheDir/<sub>
 * first, then filesDir/filesDir/<sub>, then the system temp directory. The context is the only
 * state held.
 */
package app.imagecompress;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import j6.s_2;
import j6.v_2;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;

public final class UriCopier {
    public Context context;

    public UriCopier(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    /**
     * Builds cacheDir/cacheDir/<subdirectory>, creating each level if it is missing; "Source"
     * gives <cache>/cacheDir/Source.
     */
    public final File getCacheSubdir(String subdirectory) {
        File cacheDir = this.context.getCacheDir();
        File cacheSubdir = new File(cacheDir, "cacheDir");
        FileUtilsKt.ensureDirectory(cacheSubdir);

        File subdirectoryFile = new File(cacheSubdir, subdirectory);
        FileUtilsKt.ensureDirectory(subdirectoryFile);

        return subdirectoryFile;
    }

    public final String copyUriToCache(Uri uri) {
        InputStream inputStream;
        // A null uri or a failed openInputStream returns null before any file is created.
        if (uri == null) return null;

        try {
            inputStream = context.getContentResolver().openInputStream(uri);
        } catch (Exception exception) {
            return null;
        }

        // The target file is created even when inputStream is null.
        File file = createTempFile(this, "Source");
        String absolutePath = file.getAbsolutePath();

        FileOutputStream fileOutputStream;
        try {
            fileOutputStream = new FileOutputStream(absolutePath);
        } catch (FileNotFoundException e) {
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
            // A null output stream leads to the else branch below, and the call then returns null.
            fileOutputStream = null;
        }
        boolean didCopy = false;
        if (inputStream != null && fileOutputStream != null) {

            Throwable inputFailure = null;
            try {
                Throwable outputFailure = null;
                try {
                    // Copies in 8192-byte chunks; an exception here is rethrown to the caller
                    // after both streams are closed.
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

            // Only a file whose header decodes as an image counts as copied. Otherwise null is
            // returned and the file stays on disk.
            if (ImageFileUtils.isValidImage(absolutePath)) didCopy = true;

        } else {
            // Whichever of the two streams did open is closed.
            CloseableKt.closeFinally(inputStream, null);
            CloseableKt.closeFinally(fileOutputStream, null);
        }

        return didCopy ? absolutePath : null;
    }

    // Creates an empty image file in the cache; falls back to the files dir, then to a system temp file.
    public static File createTempFile(UriCopier uriCopier, String str) {
        File tempFile;
        try {
            File cacheSubdir = uriCopier.getCacheSubdir(str);
            // Names take the form IMG_ plus 19 to 21 random digits plus ".jpeg", inside
            // cacheDir/cacheDir/<str>; the extension is the same whatever the content is.
            tempFile = new File(cacheSubdir, "IMG_" + ImageFileUtils.randomDigitsName() + ".jpeg");

            String absolutePath = tempFile.getAbsolutePath();
            Intrinsics.checkNotNullExpressionValue(absolutePath, "file.absolutePath");

            ImageFileUtils.createFileIfMissing(absolutePath);

            Log.d("createTempFilePath", "createTempFilePath: " + tempFile.getAbsolutePath());

            // A true result here means the file could not be created in the cache, so the same
            // name pattern is tried under filesDir/filesDir/<str>. That second file is not checked
            // again.
            if (ImageFileUtils.isEmptyFile(tempFile.getAbsolutePath())) {
                File filesDir = uriCopier.context.getFilesDir();
                File filesSubdir = new File(filesDir, "filesDir");
                FileUtilsKt.ensureDirectory(filesSubdir);

                File subdirectoryFile = new File(filesSubdir, str);
                FileUtilsKt.ensureDirectory(subdirectoryFile);
                File fallbackFile = new File(subdirectoryFile, "IMG_" + ImageFileUtils.randomDigitsName() + ".jpeg");

                tempFile = fallbackFile;

                String absolutePath1 = fallbackFile.getAbsolutePath();
                Intrinsics.checkNotNullExpressionValue(absolutePath1, "file.absolutePath");

                ImageFileUtils.createFileIfMissing(absolutePath1);
            }

        } catch (Exception exception) {
            // Any exception above is reported first; then File.createTempFile makes a file with
            // the same name pattern in the default temporary directory.
            ImageFileUtils.logException(exception);

            try {
                tempFile = File.createTempFile("IMG_" + ImageFileUtils.randomDigitsName(), ".jpeg");
            } catch (IOException e) {
                // This method does not declare IOException, so the exception is rethrown
                // unchecked.
                throw sneakyThrow(e);
            }
            Intrinsics.checkNotNullExpressionValue(tempFile, "{\n            recordErro\u2026Name()}\", type)\n        }");
        }

        return tempFile;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original exception is thrown unchanged. The
        // RuntimeException return type only lets callers write throw sneakyThrow(e), and no value
        // is ever returned.
        throw (T) thrown;
    }
}
