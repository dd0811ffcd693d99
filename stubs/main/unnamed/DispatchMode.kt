// Stand-in for androidx.compose.foundation.MutatePriority: how a mutation ranks against one already running.
package unnamed

enum class DispatchMode {
    Default,
    UserInput,
    PreventUserInput
}
