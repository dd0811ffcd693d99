// Stand-in for the colour matrices of the material colour utilities (CamUtils); also holds two Compose helpers the alerts screen calls under this name.
package unnamed;

public final class ColorMatrices {
    public static final float[][] XYZ_TO_CAM16RGB = {
            {0.401288f, 0.650173f, -0.051461f},
            {-0.250268f, 1.204414f, 0.045854f},
            {-0.002079f, 0.048952f, 0.953127f}};

    public static final float[][] CAM16RGB_TO_XYZ = {
            {1.8620678f, -1.0112547f, 0.14918678f},
            {0.38752654f, 0.62144744f, -0.00897398f},
            {-0.0158415f, -0.03412294f, 1.0499644f}};

    /** Linear sRGB (0..100) to CIE XYZ. */
    public static final float[][] RGB_TO_XYZ = {
            {0.41233895f, 0.35762064f, 0.18051042f},
            {0.2126f, 0.7152f, 0.0722f},
            {0.01932141f, 0.11916382f, 0.95034478f}};

    public static final float[][] XYZ_TO_SRGB = {
            {3.2413774f, -1.5376652f, -0.49885366f},
            {-0.9691452f, 1.8758853f, 0.04156585f},
            {0.05562093f, -0.20395524f, 1.0571799f}};

    private ColorMatrices() {
    }

    /** An 8-bit gamma-encoded channel to linear light on a 0..100 scale. */
    public static float linearized(int component) {
        float normalized = component / 255.0f;
        if (normalized <= 0.04045f) {
            return normalized / 12.92f * 100.0f;
        }
        return (float) Math.pow((normalized + 0.055f) / 1.055f, 2.4) * 100.0f;
    }

    /** Modifier.clip(shape), as the alerts screen calls it under this name. */
    public static UiModifier padded(Modifier modifier, Object shape) {
        return Utils.clip(modifier, shape);
    }

    /**
     * BackHandler(onBack) of androidx.activity.compose, as the alerts screen calls it under this name. The compiled
     * call passes false in the place of enabled, which its defaults mask (dropped from the call) left at true, so the
     * handler is registered as enabled.
     */
    public static void BackHandler(boolean enabledPlaceholder, CompletionCallback onBack, Composer composer, int changed) {
        Utils.backHandler(true, onBack, composer, changed);
    }
}
