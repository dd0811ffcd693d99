// Stand-in for AndroidX's Fragment: its host, lifecycle and child manager.
package unnamed;

public class HostedFragment {
    public ActivityHost host;
    public final LifecycleTracker lifecycleRegistry = new LifecycleTracker();
    private final PageManager childManager = new PageManager();

    public PageManager getChildManager() {
        return childManager;
    }
}
