// Stand-in for androidx.compose.material3.ColorSchemeKt: the LocalColorScheme and colour lookup by token.
package unnamed;

public final class ColorSchemes {
    /** Material 3 light baseline colours, indexed by the ColorSchemeKeyTokens ordinal the code passes. */
    private static final int[] LIGHT = {
        0xFF6750A4, 0xFFFFFFFF, 0xFFEADDFF, 0xFF21005D, 0xFFD0BCFF, 0xFF625B71, 0xFFFFFFFF, 0xFFE8DEF8,
        0xFF1D192B, 0xFF7D5260, 0xFFFFFFFF, 0xFFFFD8E4, 0xFF31111D, 0xFFFFFBFE, 0xFF1C1B1F, 0xFFFFFBFE,
        0xFF1C1B1F, 0xFFE7E0EC, 0xFF1C1B1F, 0xFF49454F, 0xFF6750A4, 0xFF313033, 0xFFF4EFF4, 0xFFB3261E,
        0xFFFFFFFF, 0xFFF9DEDC, 0xFF6750A4, 0xFFCAC4D0, 0xFF000000, 0xFFFFFBFE, 0xFFF7F2FA, 0xFFF3EDF7,
    };

    public static final CompositionLocalKey LOCAL_COLOR_SCHEME = new CompositionLocalKey("LocalColorScheme",
            (kotlin.jvm.functions.Function0<Object>) ColorSchemes::lightScheme);

    private ColorSchemes() {
    }

    public static ColorScheme lightScheme() {
        long[] colors = new long[LIGHT.length];
        for (int i = 0; i < LIGHT.length; i++) colors[i] = (LIGHT[i] & 0xFFFFFFFFL) << 32;
        return new ColorScheme(colors);
    }

    /** The scheme's colour for a token index (Colors.UNSPECIFIED, 16, for an unknown token). */
    public static long fromToken(ColorScheme scheme, int token) {
        return token >= 0 && token < scheme.colors.length ? scheme.colors[token] : 16L;
    }
}
