// Stand-in for androidx.compose.foundation's second MutatePriority copy (obfuscated short name).
package unnamed;

public enum b01 {
    Default,
    UserInput,
    PreventUserInput
}
