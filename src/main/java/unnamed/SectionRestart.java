package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Keeps a WifiState, a scope and the changed flags, and re-runs one NetworkScreens section when
 * invoked. Kind 0 replays PingSection and any other kind replays SpeedTestSection, each given
 * changed with its low bit set through ChangedFlags.updateChangedFlags.
 */
public final class SectionRestart extends ComposableLambdaBase implements Function2<Object, Object, Object> {
    public final WifiState wifi;
    public final CoroutineScope scope;
    public final int changed;
    public final int kind;

    public SectionRestart(WifiState wifi, CoroutineScope scope, int changed, int kind) {
        super(2);
        this.wifi = wifi;
        this.scope = scope;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        int flags = ChangedFlags.updateChangedFlags(changed | 1);
        if (kind == 0) {
            NetworkScreens.PingSection(wifi, scope, (Composer) composer, flags);
        } else {
            NetworkScreens.SpeedTestSection(wifi, scope, (Composer) composer, flags);
        }
        return Unit.INSTANCE;
    }
}
