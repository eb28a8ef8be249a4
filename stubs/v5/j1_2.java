// Stand-in for the ads flag registry (the code's name v5.j1_2): no flags.
package v5;

import java.util.Collections;
import java.util.List;

public final class j1_2 {
    public static final List a = Collections.emptyList();
}
