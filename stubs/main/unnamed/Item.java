// Stand-in for one recorded entry of Compose's RememberManager: a value and its slot (-1 when none).
package unnamed;

public final class Item {
    public final Object value;
    public final int slot;

    public Item(Object value, int slot) {
        this.value = value;
        this.slot = slot;
    }
}
