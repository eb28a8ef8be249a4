// Stand-in for Mobile Ads SDK internals merged into androidx.lifecycle.s_2 (the code's name l4.d2_2): not rebuilt; only the members the code touches.
package l4;

public class d2_2 {
}
