// Stand-in for AndroidX's FragmentManager: the active fragments a host holds.
package unnamed;

public class FragmentRegistry {
    public final FragmentStore store = new FragmentStore();
}
