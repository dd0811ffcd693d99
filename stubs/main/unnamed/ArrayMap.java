// Stand-in for androidx.collection.SimpleArrayMap's storage: keys sorted by hash in parallel arrays.
package unnamed;

public class ArrayMap {
    public int[] hashes = new int[0];
    public Object[] keys = new Object[0];
    public Object[] values = new Object[0];
    public int size;

    /** The value for key, or null. */
    public Object get(Object key) {
        int index = AppLockScreens.findIndex(this, key, key == null ? 0 : key.hashCode());
        return index >= 0 ? values[index] : null;
    }

    /** Puts value under key, keeping hashes sorted; returns the previous value. */
    public Object put(Object key, Object value) {
        int hash = key == null ? 0 : key.hashCode();
        int index = AppLockScreens.findIndex(this, key, hash);
        if (index >= 0) {
            Object old = values[index];
            values[index] = value;
            return old;
        }
        index = ~index;
        if (size == hashes.length) {
            int grown = Math.max(4, size * 2);
            hashes = java.util.Arrays.copyOf(hashes, grown);
            keys = java.util.Arrays.copyOf(keys, grown);
            values = java.util.Arrays.copyOf(values, grown);
        }
        System.arraycopy(hashes, index, hashes, index + 1, size - index);
        System.arraycopy(keys, index, keys, index + 1, size - index);
        System.arraycopy(values, index, values, index + 1, size - index);
        hashes[index] = hash;
        keys[index] = key;
        values[index] = value;
        size++;
        return null;
    }
}
