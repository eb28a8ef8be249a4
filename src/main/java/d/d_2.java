package d;

import java.io.InputStream;
import java.io.OutputStream;

import kotlin.io.ByteStreamsKt;

/** The code's name for kotlin.io.ByteStreamsKt.copyTo; h is LifecycleOwner.lifecycleScope (d.a_2). */
public final class d_2 {
    private d_2() {}

    public static long d(InputStream in, OutputStream out, int bufferSize) {
        return ByteStreamsKt.copyTo(in, out, bufferSize);
    }

    public static androidx.lifecycle.LifecycleCoroutineScope h(androidx.lifecycle.LifecycleOwner owner) {
        return a_2.c(owner);
    }
}
