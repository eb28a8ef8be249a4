// Stand-in for the Firebase app (the code's name a6.d_2): c() is the default app, b(Class) hands out
// its components; only the crash reporter (f6.f) is one.
package a6;

public final class d_2 {
    private static final d_2 INSTANCE = new d_2();

    public static d_2 c() {
        return INSTANCE;
    }

    @SuppressWarnings("unchecked")
    public <T> T b(Class<T> type) {
        return type == f6.f.class ? (T) f6.f.INSTANCE : null;
    }
}
