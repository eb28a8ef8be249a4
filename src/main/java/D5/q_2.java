package D5;

import kotlin.reflect.KClass;

/** The code's name for kotlin.jvm.internal.Reflection. */
public final class q_2 {
    private q_2() {}

    public static KClass a(Class<?> type) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(type);
    }
}
