// Stand-in for Compose's TextIndent (obfuscated short name): the indent of the first line and of the rest, as packed TextUnits.
package unnamed;

public final class gy1 {
    public final long firstLine;
    public final long restLine;

    public gy1(long firstLine, long restLine) {
        this.firstLine = firstLine;
        this.restLine = restLine;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof gy1 && ((gy1) o).firstLine == firstLine && ((gy1) o).restLine == restLine;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(firstLine) * 31 + Long.hashCode(restLine);
    }
}
