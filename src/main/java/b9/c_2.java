package b9;

import kotlin.ranges.IntRange;

/** The code's name for kotlin.ranges.IntRange (a final class, so it is held, not extended). */
public final class c_2 {
    public final IntRange range;

    public c_2(int start, int endInclusive) {
        range = new IntRange(start, endInclusive);
    }
}
