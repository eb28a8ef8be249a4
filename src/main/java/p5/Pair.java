package p5;

/** The code's name for kotlin.Pair, whose parts it reads as fields. */
public final class Pair {
    public final Object first;
    public final Object second;

    public Pair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
