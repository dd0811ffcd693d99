// Stand-in for Compose's MutableVector: a growable array whose items and size are read directly.
package unnamed;

import java.util.Arrays;

public final class ObjectVector {
    public Object[] items;
    public int size;

    /**
     * The vector always starts empty, whatever items holds; Compose's MutableVector constructor
     * also takes the starting size.
     */
    public ObjectVector(Object[] items) {
        this.items = items;
        this.size = 0;
    }

    public void add(Object item) {
        if (size == items.length) {
            items = Arrays.copyOf(items, Math.max(16, items.length * 2));
        }
        items[size++] = item;
    }

    public Object get(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Index " + index + ", size " + size);
        }
        return items[index];
    }

    /** Removes and returns the last item. */
    public Object removeLast() {
        if (size == 0) {
            throw new java.util.NoSuchElementException("Vector is empty");
        }
        Object item = items[--size];
        items[size] = null;
        return item;
    }

    public boolean isEmpty() {
        return size == 0;
    }

    public void clear() {
        Arrays.fill(items, 0, size, null);
        size = 0;
    }
}
