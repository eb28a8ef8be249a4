// Stand-in for Mobile Ads SDK internals merged into androidx.lifecycle.s_2 (the code's name m5.sd0): not rebuilt; only the members the code touches.
package m5;

public interface sd0 {
    void W(lj1 owner);
}
