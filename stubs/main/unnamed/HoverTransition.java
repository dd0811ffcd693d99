// Stand-in for androidx.compose.foundation.interaction.HoverInteraction (the start of a hover).
package unnamed;

public class HoverTransition extends Transition {
}
