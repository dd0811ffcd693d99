// Stand-in for Compose's FocusRequester (obfuscated short name): a holds the focus-requester nodes bound to it.
package unnamed;

import java.util.ArrayList;

public final class r80 {
    public final Nodes a = new Nodes();

    /** A list of nodes: b adds one, j removes one. */
    public static final class Nodes {
        public final ArrayList<Object> items = new ArrayList<>();

        public void b(Object node) {
            items.add(node);
        }

        public boolean j(Object node) {
            return items.remove(node);
        }

        public int size() {
            return items.size();
        }
    }
}
