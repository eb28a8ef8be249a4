package M5;

import kotlinx.coroutines.Dispatchers;

/** The code's name for Dispatchers: b() is the IO dispatcher. */
public final class V_2 {
    private static final T5.d_2 IO = new T5.d_2(Dispatchers.getIO());

    private V_2() {}

    public static T5.d_2 b() {
        return IO;
    }
}
