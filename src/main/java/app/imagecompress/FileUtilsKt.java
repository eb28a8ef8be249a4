/*
 * Small helpers for file and image-list housekeeping. They create directories, turn a format name
 * into a MIME subtype, drop list items whose uri appears in another list, and produce fallback
 * file names. replaceIfDuplicate and getOrGenerateName build those names the same way, from the
 * current clock time followed by two random numbers.
 */
package app.imagecompress;

import android.net.Uri;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;

import model.ImageItem;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.jvm.internal.Intrinsics;

public final class FileUtilsKt {

    public static final FileUtilsKt INSTANCE = new FileUtilsKt();

    /**
     * Does nothing when the path already exists, even as a regular file; otherwise mkdirs creates
     * it together with any missing parent folders.
     */
    public static void ensureDirectory(File file) {
        Intrinsics.checkNotNullParameter(file, "<this>");
        if (!file.exists()) file.mkdirs();
    }

    // Empty, "jpg" and "jpeg" all map to "jpeg"; any other extension is kept.
    public static String normalizeImageExtension(String ext) {
        return (ext.length() == 0 || Intrinsics.areEqual(ext, "jpg") || Intrinsics.areEqual(ext, "jpeg")) ? "jpeg" : ext;
    }

    /**
     * Handles each uri in shareList in turn by scanning list and removing the first ImageItem
     * whose uri equals it, so a uri that appears twice in shareList can remove two items.
     */
    public static void removeSharedItems(ArrayList list, ArrayList shareList) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        Intrinsics.checkNotNullParameter(shareList, "shareList");
        Iterator shareIterator = shareList.iterator();
        while (shareIterator.hasNext()) {
            Uri uri = (Uri) shareIterator.next();
            Iterator itemIterator = list.iterator();
            while (true) {
                if (!itemIterator.hasNext()) {
                    break;
                }
                ImageItem item = (ImageItem) itemIterator.next();
                if (Intrinsics.areEqual(item.uri, uri)) {
                    // Breaking right after the removal keeps the now-stale iterator from being
                    // advanced, which on an ArrayList would throw ConcurrentModificationException.
                    list.remove(item);
                    break;
                }
            }
        }
    }

    /** Another name for removeSharedItems: drops the items whose uri was deleted. */
    public static void removeDeletedItems(ArrayList list, ArrayList deletedUris) {
        removeSharedItems(list, deletedUris);
    }

    // Replaces a name that is already taken with a generated time-based one.
    public static String replaceIfDuplicate(String name, ArrayList nameList) {
        Intrinsics.checkNotNullParameter(name, "<this>");
        Intrinsics.checkNotNullParameter(nameList, "nameList");
        // The random parts come from the inclusive ranges 0–100 and 100–1000. For example, "a"
        // already in nameList at 14:32:07.123 could give "IMG_1432_07_123" + "57" + "482", while a
        // name not in the list is returned unchanged.
        return nameList.contains(name) ? "IMG_" + new SimpleDateFormat("HHmm_ss_SSS").format(new Date()) + RangesKt.random(new IntRange(0, 100), Random.Default) + RangesKt.random(new IntRange(100, 1000), Random.Default) : name;
    }

    /**
     * Returns list[index] as a String. An index out of range makes get throw, and a null element
     * fails the null check. The catch turns either case into a generated time-based name built
     * like the one in replaceIfDuplicate.
     */
    public static String getOrGenerateName(ArrayList list, int index) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        try {
            Object name = list.get(index);
            Intrinsics.checkNotNullExpressionValue(name, "this[index]");
            return (String) name;
        } catch (Exception ignored) {
            return "IMG_" + new SimpleDateFormat("HHmm_ss_SSS").format(new Date()) + RangesKt.random(new IntRange(0, 100), Random.Default) + RangesKt.random(new IntRange(100, 1000), Random.Default);
        }
    }
}
