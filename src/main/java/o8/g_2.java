package o8;

import kotlin.Unit;

/** The code's name for kotlin.Unit. */
public final class g_2 {
    private g_2() {}

    public static final Unit a = Unit.INSTANCE;
}
