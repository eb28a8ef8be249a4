package D5;

import kotlin.reflect.KClass;

/** The code's name for kotlin.jvm.internal.Reflection. */
public final class Reflection {
    private Reflection() {}

    public static KClass getOrCreateKotlinClass(Class<?> type) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(type);
    }
}
