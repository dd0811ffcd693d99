// Stand-in for AndroidX's NotificationCompatBuilder.Api29Impl (short name): the API 29 builder calls.
package unnamed;

import android.app.Notification;

public final class sf {
    private sf() {
    }

    public static void k(Notification.Builder builder, boolean allow) {
        builder.setAllowSystemGeneratedContextualActions(allow);
    }

    public static void l(Notification.Builder builder) {
        builder.setBubbleMetadata(null);
    }
}
