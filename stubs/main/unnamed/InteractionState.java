// Stand-in for androidx.compose.foundation.interaction.MutableInteractionSource under the name ErrorStateContent uses.
package unnamed;

public class InteractionState extends InteractionSource {
}
