/*
 * Gives Java code a static way into Kotlin's KClass lookup, returning what
 * Reflection.getOrCreateKotlinClass returns for the given class.
 */
package checks;

import kotlin.reflect.KClass;

/** Hands on to kotlin.jvm.internal.Reflection. */
public final class ClassReference {
    private ClassReference() {}

    public static KClass getOrCreateKotlinClass(Class javaClass) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass);
    }
}
