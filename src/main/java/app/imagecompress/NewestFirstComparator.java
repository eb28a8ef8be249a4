/*
 * Sorts files newest first by comparing lastModified in reverse: o1 at 2000 and o2 at 1000 give
 * -1, so o1 comes first.
 */
package app.imagecompress;

import java.io.File;
import java.util.Comparator;
import kotlin.jvm.internal.Intrinsics;

public final class NewestFirstComparator implements Comparator {

    @Override
    public final int compare(Object obj, Object obj2) {
        File o1 = (File) obj;
        File o2 = (File) obj2;
        Intrinsics.checkNotNullParameter(o1, "o1");
        Intrinsics.checkNotNullParameter(o2, "o2");
        return Integer.valueOf(Long.compare(o2.lastModified(), o1.lastModified()));
    }
}
