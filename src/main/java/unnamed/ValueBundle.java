/*
 * Mutable holder of a title, a subtitle and an item list. Equality and hash are computed from all
 * three fields through Objects, so any of them may be null.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

public final class ValueBundle {
    /**
     * The fields are public and mutable. Changing one after the object is placed in a hash-based
     * collection changes its hash code.
     */
    public String title;
    public String subtitle;
    public List items;

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ValueBundle)) return false;
        ValueBundle that = (ValueBundle) o;
        return Objects.equals(title, that.title) && Objects.equals(subtitle, that.subtitle) && Objects.equals(items, that.items);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(title, subtitle, items);
    }

}
