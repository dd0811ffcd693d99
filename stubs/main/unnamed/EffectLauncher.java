// Stand-in for the launch that LaunchedEffect / rememberCoroutineScope use: starts a suspend block (Function2 of scope and continuation) in a scope.
package unnamed;

/**
 * Starts effect blocks through the coroutine stand-in's launch (Coroutines.launch): the block runs as a
 * child job of the scope's job, on the scope's dispatcher (the main looper for a composition).
 */
public final class EffectLauncher {
    private EffectLauncher() {}

    /** Starts block in scope's context; returns its Job (for cancel()). */
    public static Job launch(CoroutineScope scope, Object block) {
        return Coroutines.launch(scope, null, block);
    }

    /** Cancels what launch returned. */
    public static void cancel(Object handle) {
        if (handle instanceof Job) {
            ((Job) handle).cancel(null);
        }
    }
}
