package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of VendoAlerts.AlertsScreen (kind 0): replays the screen with the same back action. */
public final class AlertsScreenUpdate implements Function2<Object, Object, Object> {
    public final int changed;
    public final int kind;
    public final Callback onBack;

    public AlertsScreenUpdate(int changed, int kind, Callback onBack) {
        this.changed = changed;
        this.kind = kind;
        this.onBack = onBack;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        VendoAlerts.AlertsScreen(onBack, (Composer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
