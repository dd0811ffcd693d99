/*
 * Keeps every argument of one LockCard call and, each time its scope recomposes, repeats that call
 * in the composer it is given, with the lowest bit of changed set and defaults passed unchanged.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Replays AppLockScreens.LockCard with its arguments when its scope recomposes. */
public final class LockCardRestart implements Function2<Object, Object, Object> {
    public final boolean enabled;
    public final CompletionCallback onClick;
    public final boolean borderless;
    public final ComposableLambda content;
    public final int changed;
    /**
     * LockCard's own last argument, kept exactly as the first call gave it.
     */
    public final int defaults;

    public LockCardRestart(boolean enabled, CompletionCallback onClick, boolean borderless, ComposableLambda content, int changed, int defaults) {
        this.enabled = enabled;
        this.onClick = onClick;
        this.borderless = borderless;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        AppLockScreens.LockCard(enabled, onClick, borderless, content, (Composer) composer, changed | 1, defaults);
        return Unit.INSTANCE;
    }
}
