// Stand-in for Mobile Ads SDK internals merged into androidx.lifecycle.s_2 (the code's name m5.ck0): not rebuilt; only the members the code touches.
package m5;

public class ck0 {
    public ck0(bk0 pending, lj1 owner, lj1.Queue queue) {
    }
}
