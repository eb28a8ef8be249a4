/*
 * Static pass-throughs to Kotlin's Intrinsics: checkNotNull throws on null, and throwUninitialized
 * always throws, naming the uninitialised property.
 */
package intrinsics;

import kotlin.jvm.internal.Intrinsics;

/** The code's name for kotlin.jvm.internal.Intrinsics' null checks. */
public final class NullChecks {
    private NullChecks() {}

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void throwUninitialized(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }
}
