// Stand-in for the data-transport SQLite event store (the code's name a4.b0_2): not rebuilt; r is
// its wall clock, a_2 a function run on its database.
package a4;

public class b0_2 {
    public final Clock r = System::currentTimeMillis;

    public interface Clock {
        long a();
    }

    public interface a_2 {
        Object apply(Object db);
    }
}
