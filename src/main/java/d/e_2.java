package d;

import java.io.Closeable;

import kotlin.io.CloseableKt;

/** The code's name for kotlin.io.CloseableKt.closeFinally (the end of use {}). */
public final class e_2 {
    private e_2() {}

    public static void b(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
