// Stand-in for AndroidX's FragmentHostCallback: the activity that hosts the fragments.
package unnamed;

import net.dallanix.owner.MainActivity;

public class ActivityHost {
    public final MainActivity activity;
    public final Object hostObject;

    public ActivityHost(MainActivity activity) {
        this.activity = activity;
        this.hostObject = activity;
    }
}
