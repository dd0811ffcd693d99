// Stand-in for androidx.compose.foundation.interaction.Interaction as the elevation code names it.
package unnamed;

public interface UserInteraction {
}
