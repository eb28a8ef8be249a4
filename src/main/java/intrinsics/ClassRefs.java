/*
 * Static pass-through that returns the KClass for a Java class from Kotlin's internal Reflection.
 */
package intrinsics;

import kotlin.reflect.KClass;

/** The code's name for kotlin.jvm.internal.Reflection.getOrCreateKotlinClass. */
public final class ClassRefs {
    private ClassRefs() {}

    public static KClass get(Class<?> type) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(type);
    }
}
