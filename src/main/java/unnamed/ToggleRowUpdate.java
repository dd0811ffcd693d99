/*
 * Holds one ToggleRow call's arguments so that the composer can run the row again later with the
 * same values.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of VendoAlerts.ToggleRow: replays the row with the same arguments. */
public final class ToggleRowUpdate implements Function2<Object, Object, Object> {
    public final String title;
    public final String subtitle;
    public final boolean checked;
    public final Callback onChange;
    public final int changed;

    public ToggleRowUpdate(String title, String subtitle, boolean checked, Callback onChange, int changed) {
        this.title = title;
        this.subtitle = subtitle;
        this.checked = checked;
        this.onChange = onChange;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // The lowest bit is set on the stored changed flags for the replay; the force argument
        // itself is not read.
        VendoAlerts.ToggleRow(title, subtitle, checked, onChange, (Composer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
