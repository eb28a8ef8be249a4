package f;

/** The folder picker's contract: the chosen folder's tree uri, null when cancelled. */
public final class b_2 extends a {
    public b_2() {
        // Kind 7 hands on to OpenDocumentTree.
        super(7);
    }
}
