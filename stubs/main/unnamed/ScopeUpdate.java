// Stand-in for androidx.compose.runtime.ScopeUpdateScope: the restart scope under the name NetworkScreens uses (see RecomposeScope); the runtime's scopes are of this class.
package unnamed;

public class ScopeUpdate extends RecomposeScope {
}
