// Stand-in for Mobile Ads SDK internals merged into androidx.lifecycle.s_2 (the code's name m5.a02): not rebuilt; only the members the code touches.
package m5;

public interface a02 {
    l4.d2_2 zza_4() throws zl1;
}
