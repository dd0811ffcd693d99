// Stand-in for kotlin.ResultKt.createFailure: wraps an exception as a failed Result value.
package unnamed;

public final class Exceptions {
    private Exceptions() {
    }

    public static Object failure(Throwable exception) {
        return new Failure(exception);
    }
}
