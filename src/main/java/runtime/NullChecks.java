/*
 * Static forwards to Kotlin's Intrinsics checks; each throws Kotlin's own exception when its check
 * fails.
 */
package runtime;

import kotlin.jvm.internal.Intrinsics;

/** Another name for Kotlin's null checks (kotlin.jvm.internal.Intrinsics). */
public final class NullChecks {
    private NullChecks() {}

    /**
     * Always throws, naming the lateinit property that was read before it was set.
     */
    public static void throwUninitialized(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }

    public static void checkArgNotNull(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /**
     * Throws a NullPointerException naming the expression when value is null.
     */
    public static void checkResultNotNull(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }
}
