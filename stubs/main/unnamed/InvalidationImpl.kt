// Stand-in for androidx.compose.runtime.RecomposeScopeImpl under the name the frame loop uses.
package unnamed

open class InvalidationImpl : RecomposeScope()
