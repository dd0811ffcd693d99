// Stand-in for merged Compose/AndroidX helpers (obfuscated short name): e is Color(argb), q is ContextCompat.checkSelfPermission.
package unnamed;

import android.content.Context;
import android.os.Process;

public final class bx {
    private bx() {
    }

    /** Color(0xAARRGGBB) as Compose packs it. */
    public static long e(long argb) {
        return Colors.argb(argb);
    }

    /** PackageManager.PERMISSION_GRANTED (0) or PERMISSION_DENIED (-1). */
    public static int q(Context context, String permission) {
        if (permission == null) throw new NullPointerException("permission must be non-null");
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
