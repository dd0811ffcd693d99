// Stand-in for kotlin.coroutines.Continuation: a place a suspended computation resumes with a value or a Failure.
package unnamed;

public interface Continuation {
    CoroutineContext getContext();

    /** Resumes with a plain value, or with a {@link Failure} that carries the exception. */
    void resumeWith(Object result);
}
