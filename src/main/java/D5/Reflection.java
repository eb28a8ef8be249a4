package D5;

import kotlin.reflect.KClass;

/** Hands on to kotlin.jvm.internal.Reflection. */
public final class Reflection {
    private Reflection() {}

    public static KClass getOrCreateKotlinClass(Class javaClass) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass);
    }
}
