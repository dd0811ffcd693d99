/*
 * Draws one keypad key's text in a composition, and gives labels value equality on key and kind.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The label of a PIN pad key (kind 1): its digit, large. */
public final class KeyLabel implements Function2<Object, Object, Object> {
    public final String key;
    public final int kind;

    public KeyLabel(String key, int kind) {
        this.key = key;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Only the key text, Palette.TEXT, 24 sp and medium weight are chosen here; the trailing
        // ints are passed through as Texts.text takes them.
        Texts.text(key, null, Palette.TEXT, UiHelpers.sp(24), FontWeights.MEDIUM, null, 0L, null, 0L, 0, false, 0, 0, null,
                (Composer) composer, 199680, 0, 131026);
        return Unit.INSTANCE;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof KeyLabel && ((KeyLabel) o).key.equals(key) && ((KeyLabel) o).kind == kind;
    }

    @Override
    public int hashCode() {
        // The hash mixes key and kind the same way equals compares them, so equal labels always
        // hash alike.
        return key.hashCode() * 31 + kind;
    }
}
