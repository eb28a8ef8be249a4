// Stand-in for the data-transport event store (the code's name a4.d_2): not rebuilt; only the
// members the code touches.
package a4;

public interface d_2 {
    Object e();
}
