package unnamed;

import java.util.AbstractList;

/** The texts of a match's groups; index 0 is the whole match. */
public final class MatchGroups extends AbstractList<String> {
    private final String[] values;

    public MatchGroups(String[] values) {
        this.values = values;
    }

    @Override
    public String get(int index) {
        return values[index];
    }

    @Override
    public int size() {
        return values.length;
    }
}
