package branches;

/** The code's name for kotlin.NoWhenBranchMatchedException. */
public final class NoBranchMatchedException extends kotlin.NoWhenBranchMatchedException {}
