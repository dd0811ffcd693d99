// Stand-in for AndroidX's FragmentManager as its lifecycle callbacks see it (one class with FragmentRegistry).
package unnamed;

public class PageManager extends FragmentRegistry {
    public Page parentPage;
    public ActivityHost hostCallback;
    public final NanoFlasher lifecycleDispatcher = new NanoFlasher(this);
}
