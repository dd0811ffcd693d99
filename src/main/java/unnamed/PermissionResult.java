package unnamed;

import android.content.Context;
import kotlin.Unit;

/** The location permission's result (kind 1): reads the Wi-Fi again, so a granted SSID shows at once. */
public final class PermissionResult implements Callback {
    public final Context context;
    public final MutableState wifiHolder;
    public final int kind;

    public PermissionResult(Context context, MutableState wifiHolder, int kind) {
        this.context = context;
        this.wifiHolder = wifiHolder;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object granted) {
        wifiHolder.setValue(WifiReader.read(context));
        return Unit.INSTANCE;
    }
}
