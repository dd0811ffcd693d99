// Stand-in for a recorded snapshot of a Compose value set (the set it was made from).
package unnamed;

import java.util.Set;

public final class SetValue {
    public final Set values;

    public SetValue(Set values) {
        this.values = values;
    }
}
