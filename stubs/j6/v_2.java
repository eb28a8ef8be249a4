// Stand-in for the Crashlytics controller (the code's name j6.v_2): d runs its tasks.
package j6;

public final class v_2 {
    public final f d = new f();
}
