package f2;

import kotlin.random.RandomKt;

/** The code's name for RandomKt.nextInt(Random, IntRange): both bounds inclusive. */
public final class r_2 {
    private r_2() {}

    public static int a(z8.c_2.a_2 random, b9.c_2 range) {
        return RandomKt.nextInt(random.random(), range.range);
    }
}
