// Stand-in for AndroidX appcompat's MenuBuilder (the support menu) as a platform Menu.
package unnamed;

import android.view.Menu;

public interface MenuImpl extends Menu {
}
