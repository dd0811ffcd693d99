// Stand-in for androidx.compose.foundation.interaction.MutableInteractionSource under its short compiled name.
package unnamed;

public class lo1 extends InteractionSource {
}
