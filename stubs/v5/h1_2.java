// Stand-in for an ads flag supplier (the code's name v5.h1_2).
package v5;

public interface h1_2 {
    Object zza_2();
}
