// Stand-in for androidx.compose.foundation.interaction.Interaction (obfuscated short name).
package unnamed;

public interface al0 extends UserInteraction {
}
