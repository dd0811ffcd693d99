// Stand-in for androidx.compose.ui.Modifier under a third name; every modifier object implements it (see Modifier).
package unnamed;

public interface UiModifier extends Observable {
}
