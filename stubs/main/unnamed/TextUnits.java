// Stand-in for Compose's TextUnit sp (as UiHelpers.sp makes it) and for the Build icon of the Tools header.
package unnamed;

public final class TextUnits {
    private static VectorImage toolsIcon;

    private TextUnits() {
    }

    public static long sp(int value) {
        return UiHelpers.sp(value);
    }

    /** Icons.Filled.Build, built once. */
    public static VectorImage toolsIcon() {
        VectorImage icon = toolsIcon;
        if (icon == null) {
            VectorBuilder builder = new VectorBuilder("Filled.Build", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            PathBuilder path = new PathBuilder(1);
            path.moveTo(22.7F, 19.0F);
            path.lineToRelative(-9.1F, -9.1F);
            path.curveToRelative(0.9F, -2.3F, 0.4F, -5.0F, -1.5F, -6.9F);
            path.curveToRelative(-2.0F, -2.0F, -5.0F, -2.4F, -7.4F, -1.3F);
            path.lineTo(9.0F, 6.0F);
            path.lineTo(6.0F, 9.0F);
            path.lineTo(1.6F, 4.7F);
            path.curveTo(0.4F, 7.1F, 0.9F, 10.1F, 2.9F, 12.1F);
            path.curveToRelative(1.9F, 1.9F, 4.6F, 2.4F, 6.9F, 1.5F);
            path.lineToRelative(9.1F, 9.1F);
            path.curveToRelative(0.4F, 0.4F, 1.0F, 0.4F, 1.4F, 0.0F);
            path.lineToRelative(2.3F, -2.3F);
            path.curveToRelative(0.5F, -0.4F, 0.5F, -1.1F, 0.1F, -1.4F);
            path.close();
            VectorBuilder.addPath(builder, path.nodes, new SolidFill(ColorValue.BLACK));
            icon = toolsIcon = builder.build();
        }
        return icon;
    }
}
