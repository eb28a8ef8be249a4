// Stand-in for a Firebase component-availability listener (the code's name q2.i_2).
package q2;

public interface i_2 {
    void b();
}
