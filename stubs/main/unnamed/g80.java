// Stand-in for merged Kotlin/kotlinx/Compose helpers (obfuscated short name): f0 systemProp, b0 the view for a semantics id.
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public final class g80 {
    private g80() {
    }

    /** kotlinx systemProp(name, default, min, max): the system property as a long, checked against the bounds. */
    public static long f0(String name, long defaultValue, long min, long max) {
        String value = System.getProperty(name);
        if (value == null) return defaultValue;
        long parsed;
        try {
            parsed = Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            throw new IllegalStateException("System property '" + name + "' has unrecognized value '" + value + "'");
        }
        if (parsed < min || parsed > max) {
            throw new IllegalStateException("System property '" + name + "' should be in range " + min + ".." + max + ", but is '" + parsed + "'");
        }
        return parsed;
    }

    /** The embedded Android view (a tb child of handler) bound to semantics id, or null. */
    public static tb b0(ViewGroup handler, int id) {
        for (int i = 0; i < handler.getChildCount(); i++) {
            View child = handler.getChildAt(i);
            if (child instanceof tb && ((tb) child).semanticsId == id) return (tb) child;
        }
        return null;
    }
}
