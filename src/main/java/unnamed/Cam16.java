package unnamed;

import android.graphics.Color;

/**
 * Color appearance in the CAM16 perceptual color space.
 * <p>
 * Perceptual colors are specified by three
 * dimensions: hue, colorfulness, and lightness. However, there are several
 * different ways to mathematically represent these dimensions. Hue can be
 * represented with hue angle h or hue quadrature H. Colorfulness can be
 * represented with colorfulness M, chroma C, or saturation S. Lightness
 * can be represented with lightness J or brightness Q.
 */
public final class Cam16 {
    /**
     * Hue in degrees.
     */
    public final float hue;
    /**
     * Chroma
     */
    public final float chroma;
    /**
     * Lightness
     */
    public final float lightness;
    /**
     * CAM16-UCS lightness (J*)
     */
    public final float brightness;
    /**
     * CAM16a
     */
    public final float axisA;
    /**
     * CAM16b
     */
    public final float axisB;

    /**
     * brightness receives the CAM16-UCS J* value, so callers pass jPrime here, not a brightness Q.
     */
    public Cam16(float hue, float chroma, float lightness, float brightness, float axisA, float axisB) {
        this.hue = hue;
        this.chroma = chroma;
        this.lightness = lightness;
        this.brightness = brightness;
        this.axisA = axisA;
        this.axisB = axisB;
    }

    /**
     * CAM16 color appearance model. Create a CAM16 color from a color in
     * defined viewing conditions.
     *
     * @param argb ARGB representation of a color.
     * @return CAM16 color
     */
    public static Cam16 fromInt(int argb) {
        // Transform ARGB int to XYZ
        ViewingConditions viewingConditions = ViewingConditions.DEFAULT;
        // Only the 8-bit red, green and blue channels (0..255) are used, and alpha is dropped.
        int red = Color.red(argb);
        int green = Color.green(argb);
        int blue = Color.blue(argb);
        // The channels are linearized first because the RGB-to-XYZ matrix works on linear light,
        // not on gamma-encoded values.
        float redL = ColorMatrices.linearized(red);
        float greenL = ColorMatrices.linearized(green);
        float blueL = ColorMatrices.linearized(blue);
        float[][] coeffs = ColorMatrices.RGB_TO_XYZ;
        float x = coeffs[0][0] * redL + coeffs[0][1] * greenL + coeffs[0][2] * blueL;
        float y = coeffs[1][0] * redL + coeffs[1][1] * greenL + coeffs[1][2] * blueL;
        float z = coeffs[2][0] * redL + coeffs[2][1] * greenL + coeffs[2][2] * blueL;
        // Transform XYZ to 'cone'/'rgb' responses
        float[][] matrix = ColorMatrices.XYZ_TO_CAM16RGB;
        float rT = x * matrix[0][0] + y * matrix[0][1] + z * matrix[0][2];
        float gT = x * matrix[1][0] + y * matrix[1][1] + z * matrix[1][2];
        float bT = x * matrix[2][0] + y * matrix[2][1] + z * matrix[2][2];
        // Discount illuminant
        float[] rgbD = viewingConditions.discountFactors;
        float rD = rgbD[0] * rT;
        float gD = rgbD[1] * gT;
        float bD = rgbD[2] * bT;
        // Chromatic adaptation
        float rAF = (float) Math.pow(viewingConditions.luminanceAdaptation * Math.abs(rD) / 100.0, 0.42);
        float gAF = (float) Math.pow(viewingConditions.luminanceAdaptation * Math.abs(gD) / 100.0, 0.42);
        float bAF = (float) Math.pow(viewingConditions.luminanceAdaptation * Math.abs(bD) / 100.0, 0.42);
        // This is a saturating compression: each response stays inside (-400, 400), and an input
        // of rAF = 27.13 gives exactly 200.
        float rA = 400.0f * Math.signum(rD) * rAF / (rAF + 27.13f);
        float gA = 400.0f * Math.signum(gD) * gAF / (gAF + 27.13f);
        float bA = 400.0f * Math.signum(bD) * bAF / (bAF + 27.13f);
        // redness-greenness
        float a = (float) (11.0 * rA + -12.0 * gA + bA) / 11.0f;
        // yellowness-blueness
        float b = (float) (rA + gA - 2.0 * bA) / 9.0f;
        // auxiliary components
        float u = (20.0f * rA + 20.0f * gA + 21.0f * bA) / 20.0f;
        float p2 = (40.0f * rA + 20.0f * gA + bA) / 20.0f;
        // hue
        float atan2 = (float) Math.atan2(b, a);
        float atanDegrees = atan2 * 180.0f / 3.1415927f;
        float hue;
        // atan2 returns values in [-pi, pi], so negative angles are wrapped into [0, 360). For
        // example, -90 becomes 270.
        if (atanDegrees < 0.0f) {
            hue = atanDegrees + 360.0f;
        } else if (atanDegrees >= 360.0f) {
            hue = atanDegrees - 360.0f;
        } else {
            hue = atanDegrees;
        }
        float hueRadians = hue * 3.1415927f / 180.0f;
        // achromatic response to color
        float ac = p2 * viewingConditions.backgroundInduction;
        // CAM16 lightness
        float lightness = 100.0f * (float) Math.pow(ac / viewingConditions.achromaticWhite,
                viewingConditions.lightnessExponent * viewingConditions.surroundFactor);
        Math.sqrt(lightness / 100.0f);
        // CAM16 chroma and colorfulness
        float huePrime = (hue < 20.14) ? hue + 360.0f : hue;
        // The eccentricity factor stays between 0.7 and 1.2, because cos ranges from -1 to 1 and
        // (cos + 3.8) * 0.25 spans those bounds.
        float eHue = (float) (Math.cos(2.0 + huePrime * 3.141592653589793 / 180.0) + 3.8) * 0.25f;
        // 3846.1538 is 50000 / 13.
        float p1 = eHue * 3846.1538f * viewingConditions.chromaticSurround * viewingConditions.chromaticInduction;
        float t = p1 * (float) Math.sqrt(a * a + b * b) / (u + 0.305f);
        // alpha = t^0.9 * (1.64 - 0.29^n)^0.73. toInt inverts exactly this expression.
        float alpha = (float) Math.pow(t, 0.9)
                * (float) Math.pow(1.64 - Math.pow(0.29, viewingConditions.backgroundRatio), 0.73);
        // C = alpha * sqrt(J / 100), so a lightness of zero always gives a chroma of zero.
        float chroma = alpha * (float) Math.sqrt(lightness / 100.0);
        Math.sqrt(alpha * viewingConditions.surroundFactor / (viewingConditions.achromaticWhite + 4.0f));
        float colorfulness = viewingConditions.luminanceAdaptationRoot * chroma;
        // CAM16-UCS components
        float jPrime = 1.7f * lightness / (1.0f + 0.007f * lightness);
        // M* = ln(1 + 0.0228M) / 0.0228, where 43.85965 is 1 / 0.0228. M = 0 gives M* = 0.
        float mPrime = 43.85965f * (float) Math.log(colorfulness * 0.0228f + 1.0f);
        // a* and b* place M* on the hue angle, so distances in (J*, a*, b*) compare colors.
        float aPrime = mPrime * (float) Math.cos(hueRadians);
        float bPrime = mPrime * (float) Math.sin(hueRadians);
        return new Cam16(hue, chroma, lightness, jPrime, aPrime, bPrime);
    }

    /**
     * CAM16 color appearance model. Create a CAM16 color from lightness, chroma, and hue
     * instead of ARGB (sRGB) representation of color.
     *
     * @param lightness CAM16 lightness.
     * @param chroma    CAM16 chroma.
     * @param hue       CAM16 hue.
     * @return CAM16 color.
     */
    public static Cam16 fromJch(float lightness, float chroma, float hue) {
        // Default viewing conditions are always used. For the same J, C and h, J*, a* and b* match
        // what fromInt computes.
        ViewingConditions viewingConditions = ViewingConditions.DEFAULT;

        double lightnessRatio = lightness / 100.0;
        Math.sqrt(lightnessRatio);
        float saturationDivisor = viewingConditions.achromaticWhite + 4.0f;
        float colorfulness = viewingConditions.luminanceAdaptationRoot * chroma;
        Math.sqrt(chroma / (float) Math.sqrt(lightnessRatio) * viewingConditions.surroundFactor / saturationDivisor);

        float mPrime = 43.85965f * (float) Math.log(colorfulness * 0.0228 + 1.0);
        float hueRadians = hue * 3.1415927f / 180.0f;
        float aPrime = mPrime * (float) Math.cos(hueRadians);
        float bPrime = mPrime * (float) Math.sin(hueRadians);
        float jPrime = 1.7f * lightness / (1.0f + 0.007f * lightness);

        // The hue is stored as given and is not wrapped into [0, 360).
        return new Cam16(hue, chroma, lightness, jPrime, aPrime, bPrime);
    }

    /**
     * Converts a color from CAM16 to ARGB
     *
     * @param viewingConditions Information about the environment where a color
     *                          was observed.
     * @return ARGB representation of color
     */
    public final int toInt(ViewingConditions viewingConditions) {
        // The zero checks avoid 0/0. With zero lightness or chroma, alpha is 0 and the color is
        // achromatic.
        float alpha = (this.chroma == 0.0 || this.lightness == 0.0) ? 0.0f
                : this.chroma / (float) Math.sqrt(this.lightness / 100.0);

        // This inverts the alpha formula in fromInt: t = (alpha / (1.64 - 0.29^n)^0.73)^(1 / 0.9).
        float t = (float) Math.pow(alpha / Math.pow(1.64 - Math.pow(0.29, viewingConditions.backgroundRatio), 0.73),
                1.0 / 0.9);
        float hRad = this.hue * 3.1415927f / 180.0f;

        // Because cosine is periodic, the hue needs no wrapping here.
        float eHue = (float) (Math.cos(2.0 + hRad) + 3.8) * 0.25f;
        // This inverts J = 100 * (A / Aw)^(c*z). A round trip matches fromInt only when the same
        // viewing conditions, such as DEFAULT, are passed.
        float ac = viewingConditions.achromaticWhite * (float) Math.pow(this.lightness / 100.0,
                1.0 / viewingConditions.surroundFactor / viewingConditions.lightnessExponent);
        float p1 = eHue * 3846.1538f * viewingConditions.chromaticSurround * viewingConditions.chromaticInduction;
        float p2 = ac / viewingConditions.backgroundInduction;

        float sh = (float) Math.sin(hRad);
        float ch = (float) Math.cos(hRad);

        float p5 = p2 + 0.305f;
        // gamma is the magnitude of (a, b) solved back from t. The 0.305 offset matches the one in
        // fromInt.
        float gamma = 23.0f * p5 * t / (23.0f * p1 + 11.0f * t * ch + 108.0f * t * sh);

        float a = gamma * ch;
        float b = gamma * sh;
        // These rows rebuild the compressed cone responses from p2, a and b.
        float rTe = (460.0f * p2 + 451.0f * a + 288.0f * b) / 1403.0f;
        float gTe = (460.0f * p2 - 891.0f * a - 261.0f * b) / 1403.0f;
        float bTe = (460.0f * p2 - 220.0f * a - 6300.0f * b) / 1403.0f;

        // This inverts the compression. max(0, ...) keeps the base non-negative, and magnitudes
        // beyond 400 clamp to 0.
        float rCBase = (float) Math.max(0.0, 27.13 * Math.abs(rTe) / (400.0 - Math.abs(rTe)));
        float rC = Math.signum(rTe) * (100.0f / viewingConditions.luminanceAdaptation) * (float) Math.pow(rCBase, 1.0 / 0.42);
        float gCBase = (float) Math.max(0.0, 27.13 * Math.abs(gTe) / (400.0 - Math.abs(gTe)));
        float gC = Math.signum(gTe) * (100.0f / viewingConditions.luminanceAdaptation) * (float) Math.pow(gCBase, 1.0 / 0.42);
        float bCBase = (float) Math.max(0.0, 27.13 * Math.abs(bTe) / (400.0 - Math.abs(bTe)));
        float bC = Math.signum(bTe) * (100.0f / viewingConditions.luminanceAdaptation) * (float) Math.pow(bCBase, 1.0 / 0.42);

        // Undoes the illuminant discount that fromInt applied.
        float rF = rC / viewingConditions.discountFactors[0];
        float gF = gC / viewingConditions.discountFactors[1];
        float bF = bC / viewingConditions.discountFactors[2];

        float[][] toXyz = ColorMatrices.CAM16RGB_TO_XYZ;
        float x = toXyz[0][0] * rF + toXyz[0][1] * gF + toXyz[0][2] * bF;
        float y = toXyz[1][0] * rF + toXyz[1][1] * gF + toXyz[1][2] * bF;
        float z = toXyz[2][0] * rF + toXyz[2][1] * gF + toXyz[2][2] * bF;

        return XyzConverter.toArgb(x, y, z);
    }
}
