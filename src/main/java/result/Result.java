package result;

/** The code's name for Kotlin's Result: a Failure holds the exception of a failed step. */
public final class Result {
    private Result() {}

    public static final class Failure {
        /**
         * The throwable of the failed step, set only through the constructor.
         */
        public final Throwable exception;

        public Failure(Throwable exception) {
            this.exception = exception;
        }
    }
}
