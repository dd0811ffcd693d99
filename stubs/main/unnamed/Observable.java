// Stand-in for androidx.compose.ui.Modifier under a second name (see Modifier).
package unnamed;

public interface Observable extends Modifier {
}
