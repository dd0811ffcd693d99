// Stand-in for a Compose modifier node bound to a Source: keeps the source's current value, refreshed by its entries.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class Entity extends Value {
    public Source source;
    public Object current;
    public final List<Entry> entries = new ArrayList<>();

    public void addEntry(Entry entry) {
        entries.add(entry);
    }

    /** Runs every entry's callback with this node. */
    public void refresh() {
        for (Entry e : new ArrayList<>(entries)) {
            if (e.callback != null) {
                e.callback.invoke(this);
            }
        }
    }

    @Override
    public void onAttach() {
        refresh();
    }
}
