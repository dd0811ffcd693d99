package unnamed;

import java.util.Objects;

/** A vendo as the list answer reports it: its name, whether it is online and when it was last seen (seconds). */
public final class VendoStatus {
    public final String name;
    public final boolean online;
    public final long seen;

    public VendoStatus(String name, boolean online, long seen) {
        this.name = name;
        this.online = online;
        this.seen = seen;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof VendoStatus)) return false;
        VendoStatus v = (VendoStatus) o;
        return online == v.online && seen == v.seen && name.equals(v.name);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, online, seen);
    }

    @Override
    public String toString() {
        return "VendoStatus(name=" + name + ", online=" + online + ", seen=" + seen + ")";
    }
}
