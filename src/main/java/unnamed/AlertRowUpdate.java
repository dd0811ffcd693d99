package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of VendoAlerts.AlertRow (kind 3): replays the row with the same alert. */
public final class AlertRowUpdate implements Function2<Object, Object, Object> {
    public final int changed;
    public final int kind;
    public final AlertItem alert;

    public AlertRowUpdate(int changed, int kind, AlertItem alert) {
        this.changed = changed;
        this.kind = kind;
        this.alert = alert;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        VendoAlerts.AlertRow(alert, (Composer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
