// Stand-in for Compose's Spacer (the same as Spacers.spacer) and the icon caches the alerts screen uses (Icons.Filled.LinkOff, the app logo).
package unnamed;

public final class UiElements {
    /** Icons.Filled.LinkOff, built on first use by VendoAlerts. */
    public static VectorIcon linkOffIcon;
    private static VectorIcon logo;

    private UiElements() {
    }

    public static void Spacer(Composer composer, Modifier modifier) {
        Spacers.spacer(composer, modifier);
    }

    /** The app's logo as a header icon (a named vector; nothing is drawn). */
    public static VectorIcon logo() {
        VectorIcon icon = logo;
        if (icon == null) {
            VectorBuilder builder = new VectorBuilder("AppLogo", 36.0f, 36.0f, 24.0f, 24.0f, 0L, 0, false, 96);
            PathBuilder path = new PathBuilder(1);
            path.moveTo(12.0f, 3.0f);
            path.lineTo(21.0f, 12.0f);
            path.lineTo(12.0f, 21.0f);
            path.lineTo(3.0f, 12.0f);
            path.close();
            VectorBuilder.addPath(builder, path.nodes, null);
            icon = builder.build();
            logo = icon;
        }
        return icon;
    }
}
