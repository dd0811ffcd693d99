// Stand-in for Icons.Filled.Wifi (built once, like the material icons are).
package unnamed;

public final class WifiIcons {
    private static VectorImage wifi;

    private WifiIcons() {
    }

    public static VectorImage wifi() {
        VectorImage icon = wifi;
        if (icon == null) {
            VectorBuilder builder = new VectorBuilder("Filled.Wifi", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            PathBuilder path = new PathBuilder(1);
            path.moveTo(1.0F, 9.0F);
            path.lineToRelative(2.0F, 2.0F);
            path.curveToRelative(4.97F, -4.97F, 13.03F, -4.97F, 18.0F, 0.0F);
            path.lineToRelative(2.0F, -2.0F);
            path.curveTo(16.93F, 2.93F, 7.08F, 2.93F, 1.0F, 9.0F);
            path.close();
            path.moveTo(9.0F, 17.0F);
            path.lineToRelative(3.0F, 3.0F);
            path.lineToRelative(3.0F, -3.0F);
            path.curveToRelative(-1.65F, -1.66F, -4.34F, -1.66F, -6.0F, 0.0F);
            path.close();
            path.moveTo(5.0F, 13.0F);
            path.lineToRelative(2.0F, 2.0F);
            path.curveToRelative(2.76F, -2.76F, 7.24F, -2.76F, 10.0F, 0.0F);
            path.lineToRelative(2.0F, -2.0F);
            path.curveTo(15.14F, 9.14F, 8.87F, 9.14F, 5.0F, 13.0F);
            path.close();
            VectorBuilder.addPath(builder, path.nodes, new SolidFill(ColorValue.BLACK));
            icon = wifi = builder.build();
        }
        return icon;
    }
}
