package f;

/** The code's name for the contract that starts the picker for its result. */
public final class PickContract extends a {
    public PickContract(int kind) {
        // Kind selects the contract as listed on f.a. Unknown kinds throw here.
        super(kind);
    }
}
