/*
 * Immutable pair of a display label and a host string. Equality, hashing and text are all built
 * from both fields, so two targets with the same label and host count as the same entry in sets
 * and maps.
 */
package unnamed;

import java.util.Objects;

/** One row of the Ping tab: a label and the host that is pinged. */
public final class PingTarget {
    public final String name;
    public final String host;

    public PingTarget(String name, String host) {
        this.name = name;
        this.host = host;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PingTarget)) return false;
        PingTarget that = (PingTarget) other;
        // Objects.equals tolerates null fields, so two targets with null hosts and equal names are
        // equal.
        return Objects.equals(name, that.name) && Objects.equals(host, that.host);
    }

    @Override
    public int hashCode() {
        // A null field hashes as 0, so name null and host null gives 0*31 + 0 = 0.
        return Objects.hashCode(name) * 31 + Objects.hashCode(host);
    }

    @Override
    public String toString() {
        return "PingTarget(name=" + name + ", host=" + host + ")";
    }
}
