package q5;

import java.util.Collection;

/** The code's name for toCollection: adds every element of the source to the destination. */
public final class i {
    private i() {}

    public static Collection b0(Iterable source, Collection destination) {
        for (Object item : source) {
            destination.add(item);
        }
        return destination;
    }
}
