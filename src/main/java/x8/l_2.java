package x8;

import kotlin.jvm.functions.Function1;

/** The code's name for Function1, whose invoke the code calls c. */
public interface l_2 extends Function1 {
    Object c(Object value);

    @Override
    default Object invoke(Object value) {
        return c(value);
    }
}
