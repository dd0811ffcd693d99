// Stand-in for androidx.compose.foundation.layout.SpacerKt (Spacer) and two of the Material icons the screens draw.
package unnamed;

public final class Spacers {
    /** Icons.Filled.WifiOff, built on first use by NetworkScreens. */
    public static VectorImage wifiOffIcon;
    private static VectorImage fingerprint;

    private Spacers() {}

    /** Spacer(modifier): an empty layout node. */
    public static void spacer(Composer composer, Modifier modifier) {
        composer.emitLayout(BoxPolicy.DEFAULT, modifier, null);
    }

    /** Icons.Filled.Fingerprint (its outline only; nothing is drawn). */
    public static VectorImage fingerprintIcon() {
        VectorImage icon = fingerprint;
        if (icon == null) {
            VectorBuilder builder = new VectorBuilder("Filled.Fingerprint", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
            PathBuilder path = new PathBuilder(1);
            path.moveTo(12.0f, 2.0f);
            path.curveTo(6.5f, 2.0f, 2.0f, 6.5f, 2.0f, 12.0f);
            path.reflectiveCurveTo(6.5f, 22.0f, 12.0f, 22.0f);
            path.reflectiveCurveTo(22.0f, 17.5f, 22.0f, 12.0f);
            path.reflectiveCurveTo(17.5f, 2.0f, 12.0f, 2.0f);
            path.close();
            VectorBuilder.addPath(builder, path.nodes, null);
            icon = builder.build();
            fingerprint = icon;
        }
        return icon;
    }
}
