package p5;

/** A label with its value, as the preset lists build them (kotlin.Pair, read through its fields). */
public final class Pair {
    public final Object first;
    public final Object second;

    /**
     * Untyped: readers cast first and second to what the list holds.
     */
    public Pair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
