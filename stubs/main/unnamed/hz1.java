// Stand-in for Compose's TextUnitType value class (obfuscated short name): the unit bits of a packed TextUnit.
package unnamed;

public final class hz1 {
    public final long type;
    public final String name;

    public hz1(long type, String name) {
        this.type = type;
        this.name = name;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof hz1 && ((hz1) o).type == type;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(type);
    }

    @Override
    public String toString() {
        return name;
    }
}
