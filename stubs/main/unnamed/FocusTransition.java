// Stand-in for androidx.compose.foundation.interaction.FocusInteraction (the start of a focus).
package unnamed;

public class FocusTransition extends Transition {
}
