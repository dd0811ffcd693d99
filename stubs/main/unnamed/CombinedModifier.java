// Stand-in for androidx.compose.ui.CombinedModifier: two modifier chains joined, outer first.
package unnamed;

import java.util.List;

/**
 * Flattens both chains, outer first, through collectElements instead of Compose's foldIn and
 * foldOut.
 */
public final class CombinedModifier implements UiModifier {
    public final Modifier outer;
    public final Modifier inner;

    public CombinedModifier(Modifier outer, Modifier inner) {
        this.outer = outer;
        this.inner = inner;
    }

    @Override
    public void collectElements(List<Modifier> out) {
        if (outer != null) outer.collectElements(out);
        if (inner != null) inner.collectElements(out);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CombinedModifier && java.util.Objects.equals(outer, ((CombinedModifier) o).outer)
                && java.util.Objects.equals(inner, ((CombinedModifier) o).inner);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(outer) * 31 + java.util.Objects.hashCode(inner);
    }
}
