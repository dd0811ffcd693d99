// Stand-in for androidx.biometric.BiometricManager.DefaultInjector: what BiometricManager asks about the device.
package unnamed;

import android.content.Context;

public class BiometricInjector {
    public final Context context;
    public final int kind;

    public BiometricInjector(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }
}
