// Stand-in for Mobile Ads SDK internals merged into androidx.lifecycle.s_2 (the code's name m5.u02): not rebuilt; only the members the code touches.
package m5;

public class u02 {
}
