package D5;

import kotlin.reflect.KClass;

/** The code's short name for Reflection.getOrCreateKotlinClass. */
public final class q_2 {
    private q_2() {}

    public static KClass a(Class javaClass) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass);
    }
}
