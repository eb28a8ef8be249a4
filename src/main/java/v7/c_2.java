package v7;

import kotlin.ranges.IntRange;

/** The code's name for kotlin.ranges.IntRange (first..last). */
public final class c_2 {
    public final IntRange range;

    public c_2(int first, int last) {
        range = new IntRange(first, last);
    }
}
