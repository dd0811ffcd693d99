// Stand-in for androidx.compose.ui.Modifier.Element: base class of one modifier element.
package unnamed;

public abstract class ModifierElement implements UiModifier {
}
