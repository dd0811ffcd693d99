// Stand-in for the alignment a spaced Arrangement (Arrangement.spacedBy) carries (kind 1: start/top).
package unnamed;

public final class ArrangementAlignment {
    public final int kind;

    public ArrangementAlignment(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ArrangementAlignment && ((ArrangementAlignment) o).kind == kind;
    }

    @Override
    public int hashCode() {
        return kind;
    }
}
