package q5;

import java.util.Arrays;
import java.util.List;

/** The code's name for listOf(vararg). */
public final class j_2 {
    private j_2() {}

    public static List C(Object[] elements) {
        return Arrays.asList(elements);
    }
}
