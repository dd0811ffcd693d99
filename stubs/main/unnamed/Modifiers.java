// Stand-in for androidx.compose.ui.Modifier.Companion under the compiled name the App Lock screens use: the empty modifier.
package unnamed;

public final class Modifiers extends EmptyModifier {
    public static final Modifiers INSTANCE = new Modifiers();

    private Modifiers() {
    }
}
