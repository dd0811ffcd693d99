// Stand-in for two Compose names given this one name: Modifier.Companion (Scope.INSTANCE, the empty modifier) and an operation's argument container (get(i) reads argument i).
package unnamed;

public class Scope extends EmptyModifier {
    public static final Scope INSTANCE = new Scope();

    protected Object[] args;

    public Scope() {
        this.args = new Object[0];
    }

    public Scope(Object... args) {
        this.args = args;
    }

    /** Argument i of the operation. */
    public Object get(int index) {
        return args[index];
    }

    public void set(int index, Object value) {
        args[index] = value;
    }
}
