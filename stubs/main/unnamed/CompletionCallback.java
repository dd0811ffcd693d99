// Stand-in for Kotlin's Function0 (a no-argument callback) as the compiled code names it; onComplete() and release() are the same call.
package unnamed;

public interface CompletionCallback extends kotlin.jvm.functions.Function0<Object> {
    @Override
    Object invoke();

    /** Same as invoke(), for callers that run the callback as an action. */
    default void onComplete() {
        invoke();
    }

    /** Same as invoke(), for callers that hold the callback as a release handle. */
    default void release() {
        invoke();
    }
}
