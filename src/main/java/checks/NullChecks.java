/*
 * Static pass-throughs to Kotlin's Intrinsics null checks. When the value is null, each throws
 * Kotlin's exception for its case, with the given parameter or expression name in the message.
 */
package checks;

import kotlin.jvm.internal.Intrinsics;

/** Hands on to Kotlin's null-check intrinsics. */
public final class NullChecks {
    private NullChecks() {}

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /**
     * Always throws, naming the lateinit property that was read before being set.
     */
    public static void throwUninitializedPropertyAccessException(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }
}
