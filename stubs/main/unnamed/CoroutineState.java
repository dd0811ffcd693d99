// Stand-in for kotlin's COROUTINE_SUSPENDED marker under a second name (the same object as CoroutineSingletons').
package unnamed;

public final class CoroutineState {
    public static final Object COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;

    private CoroutineState() {
    }
}
