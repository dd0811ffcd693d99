/*
 * Re-runs one metric row of the network screens when Compose restarts it: the captured label,
 * value and unit are passed back to NetworkScreens.MetricRow together with the composer it is
 * invoked with.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MetricRestart extends ComposableLambdaBase implements Function2<Object, Object, Object> {
    public final String label;
    public final String value;
    public final String unit;
    public final int changed;
    public final int kind;

    public MetricRestart(String label, String value, String unit, int changed, int kind) {
        super(2);
        this.label = label;
        this.value = value;
        this.unit = unit;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // Bit 1 is forced on in the saved changed flags before ChangedFlags.updateChangedFlags
        // adjusts them for the restarted call.
        NetworkScreens.MetricRow(label, value, unit, (Composer) composer, ChangedFlags.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
