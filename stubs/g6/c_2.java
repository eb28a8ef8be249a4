// Stand-in for the Crashlytics native component proxy (the code's name g6.c_2): b holds the
// component once it is available.
package g6;

import java.util.concurrent.atomic.AtomicReference;

public final class c_2 {
    public final AtomicReference<a_2> b = new AtomicReference<>();
}
