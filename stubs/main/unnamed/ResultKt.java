// Stand-in for kotlin.ResultKt: results are a plain value or a Failure.
package unnamed;

public final class ResultKt {
    private ResultKt() {
    }

    public static void throwOnFailure(Object result) {
        if (result instanceof Failure) {
            throw Sneaky.<RuntimeException>rethrow(((Failure) result).cause);
        }
    }

    public static Object createFailure(Throwable exception) {
        return new Failure(exception, false);
    }

    public static Throwable exceptionOrNull(Object result) {
        return result instanceof Failure ? ((Failure) result).cause : null;
    }
}
