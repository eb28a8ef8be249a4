// Stand-in for the Crashlytics native component (the code's name g6.a_2).
package g6;

public interface a_2 {
}
