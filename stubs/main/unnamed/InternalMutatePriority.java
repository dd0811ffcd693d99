// Stand-in for androidx.compose.foundation's second MutatePriority copy.
package unnamed;

public enum InternalMutatePriority {
    Default,
    UserInput,
    PreventUserInput
}
