package unnamed;

import java.util.List;
import java.util.Objects;

import org.json.JSONObject;

/**
 * What AlertSync.loadState reads from the "alerts" preferences: the cached alerts (newest first),
 * the vendos of the last list answer (all of them; the screen counts the offline ones) and the
 * alert preferences.
 */
public final class AlertState {
    public final List<AlertItem> alerts;
    public final List<VendoStatus> offlineVendos;
    public final JSONObject prefs;

    public AlertState(List<AlertItem> alerts, List<VendoStatus> offlineVendos, JSONObject prefs) {
        this.alerts = alerts;
        this.offlineVendos = offlineVendos;
        this.prefs = prefs;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AlertState)) return false;
        AlertState s = (AlertState) o;
        return alerts.equals(s.alerts) && offlineVendos.equals(s.offlineVendos) && prefs.toString().equals(s.prefs.toString());
    }

    @Override
    public int hashCode() {
        return Objects.hash(alerts, offlineVendos, prefs.toString());
    }

    @Override
    public String toString() {
        return "AlertState(alerts=" + alerts + ", vendos=" + offlineVendos + ", prefs=" + prefs + ")";
    }
}
