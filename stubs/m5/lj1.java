// Stand-in for Mobile Ads SDK internals merged into androidx.lifecycle.s_2 (the code's name m5.lj1): not rebuilt; only the members the code touches.
package m5;

public class lj1 {
    public bk0 z;
    public Queue v;

    public interface Queue {
        void g(ck0 task);
    }
}
