// Stand-in for androidx.compose.runtime.PersistentCompositionLocalMap under a second name (see LocalMap); the runtime's maps are of this class.
package unnamed;

public class ClassPool extends LocalMap {
    public ClassPool() {}
}
