package errors;

/** A when over a sealed type met a subtype it does not handle (NoWhenBranchMatchedException). */
public final class UnhandledStateException extends RuntimeException {}
