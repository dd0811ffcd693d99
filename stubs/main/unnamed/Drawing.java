// Stand-in for androidx.compose.foundation.layout.PaddingKt (Modifier.padding in its forms) and kotlin's listOf.
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class Drawing {
    private Drawing() {
    }

    public static Modifier padding(Modifier modifier, float all) {
        return modifier.then(new PaddingModifier(all, all, all, all));
    }

    public static Modifier paddingEach(Modifier modifier, float start, float top, float end, float bottom) {
        return modifier.then(new PaddingModifier(start, top, end, bottom));
    }

    /** padding(start, top, end, bottom) with defaults: bit 1 start, 2 top, 4 end, 8 bottom fall back to 0. */
    public static Modifier paddingDefault(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        if ((defaults & 1) != 0) start = 0f;
        if ((defaults & 2) != 0) top = 0f;
        if ((defaults & 4) != 0) end = 0f;
        if ((defaults & 8) != 0) bottom = 0f;
        return paddingEach(modifier, start, top, end, bottom);
    }

    /** padding(horizontal, vertical) with defaults: bit 1 horizontal, 2 vertical fall back to 0. */
    public static Modifier paddingSymmetric(Modifier modifier, float horizontal, float vertical, int defaults) {
        if ((defaults & 1) != 0) horizontal = 0f;
        if ((defaults & 2) != 0) vertical = 0f;
        return paddingEach(modifier, horizontal, vertical, horizontal, vertical);
    }

    /** listOf(items): a fixed-size list of the items. */
    public static List listOf(Object[] items) {
        return Arrays.asList(items);
    }
}
