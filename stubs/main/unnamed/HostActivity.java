// Stand-in for AndroidX's ComponentActivity: the activity that hosts the compose content.
package unnamed;

import android.app.Activity;
import android.content.Intent;

public class HostActivity extends Activity {
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Launcher.deliver(requestCode, resultCode, data);
    }
}
