// Stand-in for androidx.compose.foundation.interaction.Interaction: one user interaction (press, drag, hover, focus).
package unnamed;

public class Transition {
}
