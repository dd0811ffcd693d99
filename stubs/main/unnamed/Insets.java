// Stand-in for androidx.compose.foundation.layout.PaddingValues (start, top, end, bottom in dp).
package unnamed;

/**
 * The sides are plain dp fields with no layout direction, unlike PaddingValues, which works out
 * start and end through calculateStartPadding and calculateEndPadding for a given layout
 * direction.
 */
public final class Insets {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public Insets(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Insets)) return false;
        Insets i = (Insets) o;
        return i.start == start && i.top == top && i.end == end && i.bottom == bottom;
    }

    @Override
    public int hashCode() {
        return java.util.Arrays.hashCode(new float[]{start, top, end, bottom});
    }
}
