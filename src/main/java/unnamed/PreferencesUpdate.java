/*
 * Holds the arguments of one VendoAlerts.PreferencesSection call. When invoked with a composer, it
 * calls that section again with the same prefs and callbacks, so the section can be rebuilt
 * without its caller.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import org.json.JSONObject;

/** Restart block of VendoAlerts.PreferencesSection (kind 0): replays it with the same arguments. */
public final class PreferencesUpdate implements Function2<Object, Object, Object> {
    public final JSONObject prefs;
    public final CompletionCallback onUnlink;
    public final Callback onChange;
    public final int changed;
    public final int kind;

    public PreferencesUpdate(JSONObject prefs, CompletionCallback onUnlink, Callback onChange, int changed, int kind) {
        this.prefs = prefs;
        this.onUnlink = onUnlink;
        this.onChange = onChange;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // The low bit is ORed into the stored changed flags on every replay, and neither the force
        // argument nor kind is read.
        VendoAlerts.PreferencesSection(prefs, onUnlink, onChange, (Composer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
