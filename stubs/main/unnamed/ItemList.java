// Stand-in for kotlin.collections' list builder (ArrayList with an initial capacity) whose iterators are ItemIterators.
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

public class ItemList extends ArrayList<Object> {
    public ItemList(int capacity) {
        super(capacity);
    }

    public ItemList(Collection<?> items) {
        super(items);
    }

    @Override
    public ItemIterator listIterator(int index) {
        return new ItemIterator(super.listIterator(index));
    }

    @Override
    public ItemIterator listIterator() {
        return listIterator(0);
    }
}
