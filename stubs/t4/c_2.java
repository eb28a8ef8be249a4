// Stand-in for Mobile Ads SDK internals merged into androidx.lifecycle.s_2 (the code's name t4.c_2): not rebuilt; only the members the code touches.
package t4;

public class c_2 {
    public Object s;

    public Request d4(Object source, Object a, String format, Object b, Object c) {
        return new Request();
    }

    public static class Request {
        public m5.u02 b() {
            return new m5.u02();
        }
    }
}
