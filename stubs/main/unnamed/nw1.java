// Stand-in for androidx.compose.ui.Modifier under its short compiled name (see Modifier).
package unnamed;

public interface nw1 extends UiModifier {
}
