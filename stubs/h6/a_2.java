// Stand-in for the Crashlytics analytics event logger (the code's name h6.a_2).
package h6;

import android.os.Bundle;

public interface a_2 {
    void a(Bundle bundle);
}
