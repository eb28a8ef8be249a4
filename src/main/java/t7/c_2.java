package t7;

import kotlin.random.Random;

/** The code's name for kotlin.random.Random; q is Random.Default. */
public final class c_2 {
    public static final Random q = Random.Default;

    private c_2() {}
}
