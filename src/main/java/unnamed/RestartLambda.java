/*
 * Stores the arguments of one AppLockScreens.LockRow call together with a kind selector. Invoking
 * it with a composer dispatches on kind and re-runs the matching composable with the stored
 * modifier, keys and content.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart blocks chosen by kind. 3: replays AppLockScreens.LockRow(modifier, keys, content). */
public final class RestartLambda implements Function2<Object, Object, Object> {
    public final Modifier modifier;
    public final ScopeFactory keys;
    public final ComposableLambda content;
    public final int changed;
    public final int kind;

    public RestartLambda(Modifier modifier, ScopeFactory keys, ComposableLambda content, int changed, int kind) {
        this.modifier = modifier;
        this.keys = keys;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Only kind 3 has a body, so an instance built with any other kind throws
        // IllegalStateException when invoked.
        switch (kind) {
            case 3:
                // changed is ORed with 1 on each replay, and the second argument is ignored.
                AppLockScreens.LockRow(modifier, keys, content, (Composer) composer, changed | 1);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("RestartLambda kind " + kind);
        }
    }
}
