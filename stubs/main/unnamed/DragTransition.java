// Stand-in for androidx.compose.foundation.interaction.DragInteraction (the start of a drag).
package unnamed;

public class DragTransition extends Transition {
}
