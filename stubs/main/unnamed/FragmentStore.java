// Stand-in for AndroidX's FragmentStore: the active fragments, slots may be null.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class FragmentStore {
    public final ArrayList<HostedFragment> active = new ArrayList<>();

    public List<HostedFragment> getActiveFragments() {
        return new ArrayList<>(active);
    }
}
