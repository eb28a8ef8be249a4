// Stand-in for a Firebase deferred component (the code's name q2.h_2).
package q2;

public interface h_2 {
    void b(i_2 listener);

    void c(i_2 listener);
}
