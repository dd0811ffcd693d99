// Stand-in for Compose's RememberEventDispatcher (obfuscated short name; the same role as Outputs): e collects the values being remembered, d the ones to notify.
package unnamed;

import java.util.ArrayList;

public class se1 extends Outputs {
    public final Events e = new Events();
    public final Events d = new Events();

    /** An ordered list of values: b records one being remembered, a one to notify. */
    public static final class Events {
        public final ArrayList<Object> list = new ArrayList<>();

        public void b(Object value) {
            list.add(value);
        }

        public void a(Object value) {
            list.add(value);
        }

    }
}
