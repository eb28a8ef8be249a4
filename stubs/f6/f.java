// Stand-in for Firebase Crashlytics (the code's name f6.f); a recorded exception goes to the log.
package f6;

public final class f {
    public static final f INSTANCE = new f();

    /** The core, whose controller g records. */
    public final Core a = new Core();

    public static final class Core {
        public final j6.v_2 g = new j6.v_2();
    }
}
