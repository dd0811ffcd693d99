package unnamed;

import java.util.Objects;

/** A vendo that answered the hello request: its name and how long the answer took, in ms. */
public final class DeviceInfo {
    public final String name;
    public final long latencyMs;

    public DeviceInfo(String name, long latencyMs) {
        this.name = name;
        this.latencyMs = latencyMs;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DeviceInfo)) return false;
        DeviceInfo that = (DeviceInfo) other;
        return latencyMs == that.latencyMs && Objects.equals(name, that.name);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(name) * 31 + Long.hashCode(latencyMs);
    }

    @Override
    public String toString() {
        return "DeviceInfo(name=" + name + ", latencyMs=" + latencyMs + ")";
    }
}
