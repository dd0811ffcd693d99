// Stand-in for a small fixed-size cache of slots (an array of the given size, reused by index).
package unnamed;

public final class SlotCache {
    public final Object[] slots;

    public SlotCache(int size) {
        this.slots = new Object[size];
    }

    public Object get(int index) {
        return slots[index];
    }

    public void set(int index, Object value) {
        slots[index] = value;
    }
}
