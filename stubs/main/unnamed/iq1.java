// Stand-in for Compose's SnapshotStateList under its short name: a list safe to change from any thread.
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

public final class iq1 extends CopyOnWriteArrayList<Object> {
    public iq1() {
    }
}
