// Stand-in for the key a Compose change-list operation records a value set under.
package unnamed;

public class SetKey {
    public final Object id;

    public SetKey(Object id) {
        this.id = id;
    }
}
