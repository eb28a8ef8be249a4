package D5;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's null checks under the names the build gave them. */
public final class i {
    private i() {}

    public static void e(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void g(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }
}
