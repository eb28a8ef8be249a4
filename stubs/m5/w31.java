// Stand-in for Mobile Ads SDK internals merged into androidx.lifecycle.s_2 (the code's name m5.w31): not rebuilt; only the members the code touches.
package m5;

public class w31 {
    public Sink c;

    public interface Sink {
        void E0(tl1 value);
    }
}
