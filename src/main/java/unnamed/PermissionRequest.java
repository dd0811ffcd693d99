package unnamed;

import kotlin.Unit;

/** The "show the Wi-Fi name" button (kind 1): asks for ACCESS_FINE_LOCATION through the launcher. */
public final class PermissionRequest extends Action {
    public static final String PERMISSION = "android.permission.ACCESS_FINE_LOCATION";

    public final Launcher launcher;
    public final int role;

    public PermissionRequest(Launcher launcher, int role) {
        this.launcher = launcher;
        this.role = role;
    }

    @Override
    public Object invoke() {
        launcher.launch(PERMISSION);
        return Unit.INSTANCE;
    }
}
