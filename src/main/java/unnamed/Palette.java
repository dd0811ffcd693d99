package unnamed;

/** The app's colours under the names the App Lock screens use (the same theme as ColorPalette). */
public abstract class Palette extends ColorPalette {
    public static final long BACKGROUND = COLOR_01;
    public static final long SURFACE = COLOR_03;
    public static final long OUTLINE = COLOR_04;
    public static final long DOT_OUTLINE = COLOR_05;
    public static final long ACCENT = COLOR_06;
    public static final long TEXT = COLOR_08;
    public static final long MUTED_TEXT = COLOR_09;
    public static final long WARNING_TEXT = COLOR_14;
    public static final long ERROR_TEXT = COLOR_15;
}
