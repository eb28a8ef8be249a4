package q5;

import java.util.Arrays;
import java.util.List;

/** The code's name for kotlin's asList (listOf) of an array. */
public final class j_2 {
    private j_2() {}

    public static List C(Object[] items) {
        return Arrays.asList(items);
    }
}
