// Stand-in for Firebase's Deferred (the code's name z6.a_2): a_3 is told when the component comes.
package z6;

public final class a_2 {
    public interface a_3<T> {
        void b(b_2<T> provider);
    }
}
