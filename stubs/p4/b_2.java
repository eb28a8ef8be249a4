// Stand-in for Mobile Ads SDK internals merged into androidx.lifecycle.s_2 (the code's name p4.b_2): not rebuilt; only the members the code touches.
package p4;

public interface b_2 {
    void f(Object obj);
}
