package pairs;

/** A binding of two slots: the prevent-duplicates dialog keeps its button pair and its checkbox in one. */
public final class ViewPair {
    public Object first;
    public Object second;

    /**
     * Both slots stay null until assigned.
     */
    public ViewPair() {}

    public ViewPair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
