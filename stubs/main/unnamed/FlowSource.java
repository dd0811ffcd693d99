// Stand-in for the source a step reads its entries from (NanoFlasher implements it): entries for a key, and whether it is enabled.
package unnamed;

import java.util.List;

public interface FlowSource {
    List entries(Integer key);

    boolean isEnabled();
}
