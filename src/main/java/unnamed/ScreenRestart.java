package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Keeps onBack and the changed flags. When invoked with a composer, it re-runs
 * NetworkScreens.NetworkScreen, passing changed with its low bit set through
 * ChangedFlags.updateChangedFlags; kind is never read.
 */
public final class ScreenRestart extends ComposableLambdaBase implements Function2<Object, Object, Object> {
    public final int changed;
    public final int kind;
    public final Callback onBack;

    public ScreenRestart(int changed, int kind, Callback onBack) {
        super(2);
        this.changed = changed;
        this.kind = kind;
        this.onBack = onBack;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        NetworkScreens.NetworkScreen(onBack, (Composer) composer, ChangedFlags.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
