// Stand-in for the XYZ-to-sRGB conversion of the material colour utilities (CamUtils.argbFromXyz).
package unnamed;

public final class XyzConverter {
    private XyzConverter() {
    }

    /** CIE XYZ (Y of white = 100) to an opaque ARGB colour, each channel rounded and clamped to 0..255. */
    public static int toArgb(float x, float y, float z) {
        float[][] m = ColorMatrices.XYZ_TO_SRGB;
        float r = (m[0][0] * x + m[0][1] * y + m[0][2] * z) / 100.0f;
        float g = (m[1][0] * x + m[1][1] * y + m[1][2] * z) / 100.0f;
        float b = (m[2][0] * x + m[2][1] * y + m[2][2] * z) / 100.0f;
        return 0xFF000000 | (delinearized(r) << 16) | (delinearized(g) << 8) | delinearized(b);
    }

    /** Linear light (0..1) to an 8-bit gamma-encoded channel. */
    public static int delinearized(float linear) {
        double v = linear <= 0.0031308 ? linear * 12.92 : 1.055 * Math.pow(linear, 1.0 / 2.4) - 0.055;
        long c = Math.round(v * 255.0);
        return (int) Math.max(0, Math.min(255, c));
    }
}
