// Stand-in for the empty androidx.compose.ui.Modifier (Modifier.Companion).
package unnamed;

import java.util.List;

public class EmptyModifier implements UiModifier {
    public static final EmptyModifier INSTANCE = new EmptyModifier();

    protected EmptyModifier() {}

    @Override
    public void collectElements(List<Modifier> out) {
        // no elements
    }

    @Override
    public String toString() {
        return "Modifier";
    }
}
