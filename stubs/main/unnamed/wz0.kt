// Stand-in for androidx.compose.runtime.MutableState under its obfuscated Kotlin name (the same class as MutableState).
package unnamed

typealias wz0 = MutableState
