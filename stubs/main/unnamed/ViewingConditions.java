// Stand-in for the ViewingConditions of the material colour utilities (CAM16): the values that depend on the environment a colour is seen in.
package unnamed;

public final class ViewingConditions {
    public static final float[] WHITE_POINT_D65 = {95.047f, 100.0f, 108.883f};

    /** sRGB-like conditions: D65 white, a mid-grey (L* 50) background, average surround. */
    public static final ViewingConditions DEFAULT = make(WHITE_POINT_D65,
            (float) (200.0 / Math.PI * yFromLstar(50.0f) / 100.0), 50.0f, 2.0f, false);

    /** n: background luminance over white luminance. */
    public final float backgroundRatio;
    /** Aw: achromatic response of white. */
    public final float achromaticWhite;
    /** Nbb: background induction factor. */
    public final float backgroundInduction;
    /** Ncb: chromatic induction factor. */
    public final float chromaticInduction;
    /** c: the lightness exponent of the surround. */
    public final float lightnessExponent;
    /** Nc: chromatic surround factor. */
    public final float chromaticSurround;
    /** The per-channel factors that discount the illuminant. */
    public final float[] discountFactors;
    /** FL: luminance-level adaptation factor. */
    public final float luminanceAdaptation;
    /** FL to the power 1/4. */
    public final float luminanceAdaptationRoot;
    /** z: base exponential nonlinearity. */
    public final float surroundFactor;

    public ViewingConditions(float backgroundRatio, float achromaticWhite, float backgroundInduction, float chromaticInduction,
                             float lightnessExponent, float chromaticSurround, float[] discountFactors, float luminanceAdaptation,
                             float luminanceAdaptationRoot, float surroundFactor) {
        this.backgroundRatio = backgroundRatio;
        this.achromaticWhite = achromaticWhite;
        this.backgroundInduction = backgroundInduction;
        this.chromaticInduction = chromaticInduction;
        this.lightnessExponent = lightnessExponent;
        this.chromaticSurround = chromaticSurround;
        this.discountFactors = discountFactors;
        this.luminanceAdaptation = luminanceAdaptation;
        this.luminanceAdaptationRoot = luminanceAdaptationRoot;
        this.surroundFactor = surroundFactor;
    }

    /** Y (0..100) of a colour with the given L*. */
    public static float yFromLstar(float lstar) {
        if (lstar > 8.0f) {
            return (float) Math.pow((lstar + 16.0) / 116.0, 3.0) * 100.0f;
        }
        return lstar / (24389.0f / 27.0f) * 100.0f;
    }

    private static float lerp(float start, float stop, float amount) {
        return start + (stop - start) * amount;
    }

    /**
     * @param whitePoint            XYZ of the white point
     * @param adaptingLuminance     luminance of the adapting field, in cd/m2
     * @param backgroundLstar       L* of the background
     * @param surround              0 dark, 1 dim, 2 average
     * @param discountingIlluminant whether the eye fully adapts to the illuminant
     */
    public static ViewingConditions make(float[] whitePoint, float adaptingLuminance, float backgroundLstar, float surround,
                                         boolean discountingIlluminant) {
        float[][] m = ColorMatrices.XYZ_TO_CAM16RGB;
        float rW = whitePoint[0] * m[0][0] + whitePoint[1] * m[0][1] + whitePoint[2] * m[0][2];
        float gW = whitePoint[0] * m[1][0] + whitePoint[1] * m[1][1] + whitePoint[2] * m[1][2];
        float bW = whitePoint[0] * m[2][0] + whitePoint[1] * m[2][1] + whitePoint[2] * m[2][2];
        float f = 0.8f + surround / 10.0f;
        float c = f >= 0.9f ? lerp(0.59f, 0.69f, (f - 0.9f) * 10.0f) : lerp(0.525f, 0.59f, (f - 0.8f) * 10.0f);
        float d = discountingIlluminant ? 1.0f
                : f * (1.0f - (1.0f / 3.6f) * (float) Math.exp((-adaptingLuminance - 42.0f) / 92.0f));
        d = Math.max(0.0f, Math.min(1.0f, d));
        float[] rgbD = {d * (100.0f / rW) + 1.0f - d, d * (100.0f / gW) + 1.0f - d, d * (100.0f / bW) + 1.0f - d};
        float k = 1.0f / (5.0f * adaptingLuminance + 1.0f);
        float k4 = k * k * k * k;
        float k4F = 1.0f - k4;
        float fl = k4 * adaptingLuminance + 0.1f * k4F * k4F * (float) Math.cbrt(5.0 * adaptingLuminance);
        float n = yFromLstar(backgroundLstar) / whitePoint[1];
        float z = 1.48f + (float) Math.sqrt(n);
        float nbb = 0.725f / (float) Math.pow(n, 0.2);
        float[] rgbAF = {
                (float) Math.pow(fl * rgbD[0] * rW / 100.0, 0.42),
                (float) Math.pow(fl * rgbD[1] * gW / 100.0, 0.42),
                (float) Math.pow(fl * rgbD[2] * bW / 100.0, 0.42)};
        float[] rgbA = {
                400.0f * rgbAF[0] / (rgbAF[0] + 27.13f),
                400.0f * rgbAF[1] / (rgbAF[1] + 27.13f),
                400.0f * rgbAF[2] / (rgbAF[2] + 27.13f)};
        float aw = (2.0f * rgbA[0] + rgbA[1] + 0.05f * rgbA[2]) * nbb;
        return new ViewingConditions(n, aw, nbb, nbb, c, f, rgbD, fl, (float) Math.pow(fl, 0.25), z);
    }
}
