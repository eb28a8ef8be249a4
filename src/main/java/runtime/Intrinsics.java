package runtime;

/** Kotlin's parameter null check under the name the build gave it. */
public final class Intrinsics {
    private Intrinsics() {}

    /**
     * Throws NullPointerException naming the parameter when value is null.
     */
    public static void checkNotNullParameter(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }
}
