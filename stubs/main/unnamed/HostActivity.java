// Stand-in for AndroidX's ComponentActivity: the activity that hosts the compose content.
package unnamed;

import android.app.Activity;

public class HostActivity extends Activity {
}
