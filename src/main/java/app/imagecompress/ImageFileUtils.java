/*
 * Static file helpers used by the other classes. They turn byte counts into readable text, read
 * image size and validity by decoding only the header, check for missing paths, generate random
 * digit names, and create and copy files. Failures in the create and copy helpers go through
 * logException instead of reaching the caller. The class also implements three interfaces through
 * small callbacks that keep no state.
 */
package app.imagecompress;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import j6.s_2;
import j6.v_2;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DecimalFormat;
import java.util.List;

import r5.kb;

import v5.h1_2;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;

public final class ImageFileUtils implements q2.h_2, h6.a_2, h1_2 {

    public static final ImageFileUtils INSTANCE = new ImageFileUtils();

    /**
     * Picks the unit from binary thresholds: below 1024² bytes it shows KB with one decimal, below
     * 1024³ MB with two, and below 1024⁵ GB with two; from 1024⁵ on it returns an empty string.
     * For example, 1536 gives "1.5 KB", 3145728 gives "3.00 MB", and 1048575 rounds to "1024.0
     * KB".
     */
    public static String formatByteCount(long bytes) {
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        DecimalFormat decimalFormat2 = new DecimalFormat("0.0");
        float size = (float) bytes;
        return size < 1048576.0f ? decimalFormat2.format(size / 1024.0f) + " KB" : size < 1.0737418E9f ? decimalFormat.format(size / 1048576.0f) + " MB" : size < 1.125899906842624E15f ? decimalFormat.format(size / 1.0737418E9f) + " GB" : "";
    }

    /**
     * Prints the trace, then queues it with the current thread and time on a worker of a looked-up
     * component. It throws NullPointerException when that component is absent.
     */
    public static void logException(Exception exception) {
        exception.printStackTrace();
        f6.f crashlytics = a6.d_2.c().b(f6.f.class);
        if (crashlytics == null) {
            throw new NullPointerException("FirebaseCrashlytics component is not present.");
        }
        v_2 controller = crashlytics.a.g;
        Thread thread = Thread.currentThread();
        long currentTimeMillis = System.currentTimeMillis();
        j6.f worker = controller.d;
        s_2 task = new s_2(controller, currentTimeMillis, exception, thread);
        worker.a(new j6.g_2(task));
    }

    public static String getImageDimensions(String filePath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Decoding only the bounds reads the header and allocates no pixels. A file that cannot be
        // decoded leaves -1 in both fields, which gives "-1x-1 px".
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        return options.outWidth + "x" + options.outHeight + " px";
    }

    public static boolean isValidImage(String path) {
        try {
            if (isEmptyFile(path)) return false;

            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);

            // A -1 in either dimension means the decoder could not read a header; a missing or
            // non-regular file is rejected before any decoding.
            return options.outWidth != -1 && options.outHeight != -1;
        } catch (Exception e) {
            return false;
        }
    }

    // True when the path is empty or does not point to an existing regular file.
    public static boolean isEmptyFile(String path) {
        return TextUtils.isEmpty(path) || !new File(path).isFile() || !new File(path).exists();
    }

    /**
     * Joins ten random numbers, each drawn from an inclusive range, so the result is 19 to 21
     * digits long. It is random, not guaranteed to be unique.
     */
    public static String randomDigitsName() {
        return "" +
                RangesKt.random(new IntRange(0, 10), Random.Default) +
                RangesKt.random(new IntRange(20, 30), Random.Default) +
                RangesKt.random(new IntRange(40, 50), Random.Default) +
                RangesKt.random(new IntRange(60, 70), Random.Default) +
                RangesKt.random(new IntRange(80, 90), Random.Default) +
                RangesKt.random(new IntRange(10, 20), Random.Default) +
                RangesKt.random(new IntRange(30, 40), Random.Default) +
                RangesKt.random(new IntRange(50, 60), Random.Default) +
                RangesKt.random(new IntRange(70, 80), Random.Default) +
                RangesKt.random(new IntRange(90, 100), Random.Default);
    }

    /**
     * Creates the parent folders, then an empty file if none exists; for example, "/data/x/a.jpeg"
     * first ensures "/data/x". A separator at index 0, or none at all, skips the parent step.
     * Returns false only when createNewFile throws IOException, and true when the file already
     * existed.
     */
    public static boolean createFileIfMissing(String filePath) {
        String separator = File.separator;
        Intrinsics.checkNotNullExpressionValue(separator, "separator");
        int lastSeparator = filePath.lastIndexOf(separator);

        if (lastSeparator > 0) {
            String dirPath = filePath.substring(0, lastSeparator);
            Intrinsics.checkNotNullExpressionValue(dirPath, "this as java.lang.String…ing(startIndex, endIndex)");
            Log.d("dirPath", "dirPath: " + dirPath);

            File file = new File(dirPath);
            FileUtilsKt.ensureDirectory(file);
        }

        File file2 = new File(filePath);
        boolean success = true;
        try {
            if (!file2.exists()) {
                file2.createNewFile();
            }
        } catch (IOException e) {
            logException(e);
            success = false;
        }
        return success;
    }

    public static void copyFile(String srcPath, String destPath) {
        // A missing or non-regular source ends the call without any effect.
        if (isEmptyFile(srcPath)) return;

        // Ensures the destination's parent folders exist; the FileOutputStream below then
        // truncates any existing content.
        createFileIfMissing(destPath);

        FileInputStream inputStream;
        try {
            inputStream = new FileInputStream(srcPath);
        } catch (IOException e) {
            logException(e);
            return;
        }

        try {
            Throwable inputFailure = null;
            try {
                FileOutputStream outputStream = new FileOutputStream(destPath);
                Throwable outputFailure = null;
                try {
                    ByteStreamsKt.copyTo(inputStream, outputStream, 8192);
                } catch (Throwable t) {
                    outputFailure = t;
                    throw t;
                } finally {
                    CloseableKt.closeFinally(outputStream, outputFailure);
                }
            } catch (Throwable t) {
                inputFailure = t;
                throw t;
            } finally {
                // closeFinally closes the output and then the input. An IOException from the copy
                // or from closing is reported by the outer catch instead of propagating.
                CloseableKt.closeFinally(inputStream, inputFailure);
            }
        } catch (IOException e) {
            logException(e);
        }
    }

    @Override
    public void b(q2.i_2 listener) {
    }

    @Override
    public void c(q2.i_2 listener) {
        // Calls the listener's b() right away.
        listener.b();
    }

    @Override
    public Object zza_2() {
        List list = v5.j1_2.a;
        return kb.r.zza_2().zza();
    }

    @Override
    public void a(Bundle bundle) {
        // Level 3 is Log.DEBUG, so the message is written only when debug logging is enabled for
        // that tag.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Skipping logging Crashlytics event to Firebase, no Firebase Analytics", null);
        }
    }

    /**
     * Returns an empty string for a missing or non-regular path, otherwise the file length
     * formatted by formatByteCount.
     */
    public static String getFileSizeText(String str) {
        if (isEmptyFile(str)) return "";

        Intrinsics.checkNotNull(str);
        return formatByteCount(new File(str).length());

    }
}
