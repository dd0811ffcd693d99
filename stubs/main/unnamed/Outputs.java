// Stand-in for Compose's RememberManager as the change-list operations receive it: the set of values in play, a key-to-value map and the list of recorded items.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class Outputs {
    public Set values;
    public KeyValueMap valueMap;
    public final List items = new ArrayList();
}
