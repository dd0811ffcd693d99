// Stand-in for androidx.compose.foundation.interaction.PressInteraction (the start of a press).
package unnamed;

public class PressTransition extends Transition {
}
