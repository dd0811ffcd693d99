package unnamed;

import android.content.Context;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The "Fingerprint or face" row's switch: on/off is saved as "bio"; it can be changed only when the phone has
 * biometrics set up for apps.
 */
public final class BiometricToggle implements Function2<Object, Object, Object> {
    public final boolean available;
    public final Context context;
    public final MutableState biometric;

    public BiometricToggle(boolean available, Context context, MutableState biometric) {
        this.available = available;
        this.context = context;
        this.biometric = biometric;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        boolean on = available && Boolean.TRUE.equals(biometric.getValue());
        Objects.toggleSwitch(on, available, (Callback) value -> {
            boolean enabled = Boolean.TRUE.equals(value);
            Prefs.prefs(context).edit().putBoolean("bio", enabled).apply();
            biometric.setValue(enabled);
            return Unit.INSTANCE;
        }, (Composer) composer);
        return Unit.INSTANCE;
    }
}
