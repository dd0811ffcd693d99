// Stand-in for AndroidX's NotificationCompat.Builder (short name): the fields AlertSync fills before building an android Notification.Builder.
package unnamed;

import android.app.PendingIntent;
import android.os.Bundle;

public class y11 {
    /** Content title. */
    public CharSequence a;
    /** Content text. */
    public CharSequence b;
    /** Content intent. */
    public PendingIntent c;
    /** Priority. */
    public int d;
    /** Show the time. */
    public boolean e;
    /** Style. */
    public yj0 f;
    /** Extras. */
    public Bundle g;
    /** Allow system generated contextual actions. */
    public boolean h;

    public y11() {
    }

    /** setStyle: sets the style and ties it to this builder. */
    public y11 a(yj0 style) {
        if (this.f != style) {
            this.f = style;
            if (style != null && style.builder != this) {
                style.builder = this;
                a(style);
            }
        }
        return this;
    }
}
