package app.internal;

/** The code's name for kotlin.jvm.internal.Intrinsics (see s7.f); g is the uninitialized-lateinit failure. */
public final class Intrinsics {
    private Intrinsics() {}

    public static void e(Object value, String name) {
        s7.f.e(value, name);
    }

    public static void d(Object value, String expression) {
        s7.f.d(value, expression);
    }

    public static void g(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
