// Stand-in for androidx.compose.foundation.MutatePriority (obfuscated short name): who may interrupt whom.
package unnamed;

public enum a01 {
    Default,
    UserInput,
    PreventUserInput
}
