// Stand-in for AndroidX's Fragment under the name its lifecycle callbacks use (one class with HostedFragment).
package unnamed;

public class Page extends HostedFragment {
    public PageManager getChildPageManager() {
        return getChildManager();
    }
}
