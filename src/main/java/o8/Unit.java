package o8;

/** Another name for kotlin.Unit (see o8.g_2). */
public final class Unit {
    private Unit() {}

    public static final kotlin.Unit INSTANCE = g_2.a;
}
