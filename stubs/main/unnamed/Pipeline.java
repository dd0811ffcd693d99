// Stand-in for Compose's Applier as the change-list operations receive it: resolves an element to its node and emits it into the tree.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class Pipeline {
    public final List<Object> emitted = new ArrayList<>();

    /** The node an element stands for (the element itself when it holds no node). */
    public Object resolve(ElementRef element) {
        return element != null && element.node != null ? element.node : element;
    }

    public void emit(Object node) {
        emitted.add(node);
    }
}
