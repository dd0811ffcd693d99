// Stand-in for Compose's SlotWriter as the change-list operations receive it: the group being written.
package unnamed;

import java.util.ArrayList;

public class Frame {
    public final ArrayList<Object> slots = new ArrayList<>();
    public int current;
}
