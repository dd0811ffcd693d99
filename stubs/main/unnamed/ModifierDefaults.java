// Stand-in for the empty androidx.compose.ui.Modifier under the name ErrorStateContent uses.
package unnamed;

public final class ModifierDefaults {
    public static final UiModifier NOTHING = Modifier.INSTANCE;

    private ModifierDefaults() {}
}
