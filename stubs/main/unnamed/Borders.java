// Stand-in for androidx.compose.foundation.BorderKt (Modifier.border) and, as an object, for the ActivityResultContracts the screens launch (kind 2: RequestPermission).
package unnamed;

public final class Borders {
    /** Kind 2: ActivityResultContracts.RequestPermission (input: a permission name, result: Boolean granted). */
    public static final int REQUEST_PERMISSION = 2;
    /** Kind 3: ActivityResultContracts.OpenDocument (input: the MIME types, result: the picked Uri or null). */
    public static final int OPEN_DOCUMENT = 3;

    public final int kind;

    public Borders(int kind) {
        this.kind = kind;
    }

    public static UiModifier border(Modifier modifier, float width, long color, Object shape) {
        return modifier.then(new BorderModifier(width, color, shape));
    }
}
