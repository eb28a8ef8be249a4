// Stand-in for Mobile Ads SDK internals merged into androidx.lifecycle.s_2 (the code's name m5.i20): not rebuilt; only the members the code touches.
package m5;

public interface i20 {
    l4.d2_2 b() throws android.os.RemoteException;
}
