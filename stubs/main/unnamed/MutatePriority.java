// Stand-in for androidx.compose.foundation.MutatePriority: who may interrupt whom.
package unnamed;

public enum MutatePriority {
    Default,
    UserInput,
    PreventUserInput
}
