// Stand-in for androidx.compose.ui.Modifier: an ordered chain of modifier elements (same thing as Observable and UiModifier).
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A modifier is an immutable chain of elements. {@link #then} joins two chains; {@link #elements()}
 * lists the elements in order (the empty modifier has none). The host view reads the elements it
 * understands: {@link ClickModifier} (click listener), {@link TextModifier}-free; everything else is
 * kept but not drawn.
 *
 * Observable and UiModifier are the same type under other names: they extend this interface, and every
 * modifier object implements UiModifier (extend {@link ModifierElement} for a new element), so a value of
 * one name can be stored under the other.
 */
public interface Modifier {
    /** The empty modifier (Modifier.Companion). */
    UiModifier INSTANCE = EmptyModifier.INSTANCE;

    /** This chain followed by other. */
    default UiModifier then(Modifier other) {
        if (other == null || other instanceof EmptyModifier) {
            return this instanceof UiModifier ? (UiModifier) this : new CombinedModifier(this, EmptyModifier.INSTANCE);
        }
        if (this instanceof EmptyModifier) {
            return other instanceof UiModifier ? (UiModifier) other : new CombinedModifier(EmptyModifier.INSTANCE, other);
        }
        return new CombinedModifier(this, other);
    }

    /** Same as then (name used by the compiled code). */
    default UiModifier modifyWith(Modifier other) {
        return then(other);
    }

    /** Same as then (name used by the compiled code). */
    default UiModifier lift(Modifier other) {
        return then(other);
    }

    /** Adds this chain's elements, in order, to out. */
    default void collectElements(List<Modifier> out) {
        out.add(this);
    }

    /** This chain's elements in order. */
    default List<Modifier> elements() {
        List<Modifier> out = new ArrayList<>();
        collectElements(out);
        return out;
    }

    /** True when any element satisfies the test (Modifier.any). */
    default boolean any(java.util.function.Predicate<Modifier> test) {
        for (Modifier m : elements()) {
            if (test.test(m)) return true;
        }
        return false;
    }
}
