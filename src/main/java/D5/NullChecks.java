package D5;

/** The code's other name for Kotlin's null-check intrinsics (Intrinsics). */
public final class NullChecks extends Intrinsics {
    private NullChecks() {}
}
