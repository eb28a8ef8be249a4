package z8;

import kotlin.random.Random;

/** The code's name for kotlin.random.Random; r is Random.Default. */
public abstract class c_2 {
    public static final a_2 r = new a_2();

    public abstract Random random();

    public static final class a_2 extends c_2 {
        @Override
        public Random random() {
            return Random.Default;
        }
    }
}
