// Stand-in for Firebase's component Provider (the code's name z6.b_2).
package z6;

public interface b_2<T> {
    T get();
}
