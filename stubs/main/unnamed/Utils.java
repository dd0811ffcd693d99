// Stand-in for small Kotlin/Compose helpers: roundToInt, listOf, Modifier.clip, Modifier.padding(...) with defaults, BackHandler.
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class Utils {
    private Utils() {}

    /** kotlin.math.roundToInt: rounds half up; NaN throws. */
    public static int roundToInt(double value) {
        if (Double.isNaN(value)) throw new IllegalArgumentException("Cannot round NaN value.");
        if (value > Integer.MAX_VALUE) return Integer.MAX_VALUE;
        if (value < Integer.MIN_VALUE) return Integer.MIN_VALUE;
        return (int) Math.round(value);
    }

    public static int roundToInt(float value) {
        if (Float.isNaN(value)) throw new IllegalArgumentException("Cannot round NaN value.");
        return Math.round(value);
    }

    /** listOf(elements): an unmodifiable list of a copy of the array. */
    public static <T> List<T> listOf(T[] elements) {
        return Collections.unmodifiableList(new ArrayList<>(Arrays.asList(elements)));
    }

    /** Modifier.clip(shape). */
    public static UiModifier clip(Modifier modifier, Object shape) {
        return modifier.then(new ClipModifier(shape));
    }

    /** Modifier.padding(start, top, end, bottom) where each bit of defaults set makes that side 0. */
    public static UiModifier paddingFromEdgesOpt(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        if ((defaults & 1) != 0) start = 0f;
        if ((defaults & 2) != 0) top = 0f;
        if ((defaults & 4) != 0) end = 0f;
        if ((defaults & 8) != 0) bottom = 0f;
        return modifier.then(new PaddingModifier(start, top, end, bottom));
    }

    /**
     * BackHandler(onBack) of androidx.activity.compose: while this call stays in the composition, a back press
     * on the host view (ComposeHostView.handleBack) calls onBack (a no-argument callback); the last one
     * composed wins. The compiled calls pass false in the place of enabled, which the defaults mask of the
     * original call (dropped from these calls) left at true, so the handler is always registered.
     */
    public static void backHandler(boolean enabledPlaceholder, Object onBack, Composer composer, int changed) {
        composer.root.addBackHandler(onBack);
    }
}
