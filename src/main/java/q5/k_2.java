package q5;

import java.util.Collection;

/** The code's name for collectionSizeOrDefault. */
public final class k_2 {
    private k_2() {}

    public static int G(Iterable iterable, int fallback) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : fallback;
    }

    /** The same under the dialogs' name for it. */
    public static int collectionSizeOrDefault(Iterable iterable, int fallback) {
        return G(iterable, fallback);
    }
}
