package unnamed;

/** Pieces of the Tools screen: its background, the text field's label and placeholder, the permission button's text. */
public final class ScreenParts {
    /** The screen's vertical gradient, top to bottom. */
    public static final long[] SCREEN_GRADIENT = {Colors.argb(0xFF0F172AL), Colors.argb(0xFF020617L)};
    public static final ChipLabel HOST_LABEL = new ChipLabel("Custom host", 2);
    public static final ChipLabel HOST_PLACEHOLDER = new ChipLabel("e.g. 192.168.1.1 or example.com", 2);
    public static final ChipLabel PERMISSION_BUTTON_CONTENT = new ChipLabel("Show the Wi-Fi name (allow location)", 3);

    private ScreenParts() {
    }

    /** Modifier.background(Brush.verticalGradient(colors)): the host view paints one colour, the gradient's first. */
    public static Modifier backgroundBrush(Modifier modifier, long[] gradient) {
        return Backgrounds.background(modifier, gradient[0], Backgrounds.RECTANGLE);
    }

    /** rememberLauncherForActivityResult(contract, onResult). */
    public static Launcher rememberLauncher(Borders contract, Callback onResult, Composer composer, int changed) {
        return Checks.rememberLauncher(contract, onResult, composer, changed);
    }
}
