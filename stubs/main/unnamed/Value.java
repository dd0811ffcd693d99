// Stand-in for a Compose Modifier.Node that holds a value (the node kind that EntityStateFactory and ValueStateFactory build).
package unnamed;

public abstract class Value extends BaseView {
}
