// Stand-in for androidx.compose.runtime.ScopeUpdateScope: the restart scope under the name NetworkScreens uses (see RecomposeScope); the runtime's scopes are of this class.
// owner: NETWORK (created by COMPOSE_UI as the alias of RecomposeScope)
package unnamed;

public class ScopeUpdate extends RecomposeScope {
}
