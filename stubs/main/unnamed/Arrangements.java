// Stand-in for androidx.compose.foundation.layout.Arrangement: the fixed arrangements (Start/Top, End/Bottom, Center, SpaceBetween, ...).
package unnamed;

public final class Arrangements implements HorizontalArrangement, VerticalArrangement {
    public static final int START = 0;
    public static final int END = 1;
    public static final int CENTER_KIND = 2;
    public static final int SPACE_BETWEEN_KIND = 3;
    public static final int SPACE_AROUND_KIND = 4;
    public static final int SPACE_EVENLY_KIND = 5;

    /**
     * Every constant here is both horizontal and vertical; in Compose, Start and End are
     * Horizontal only and Top and Bottom Vertical only.
     */
    public static final Arrangements START_ARRANGEMENT = new Arrangements(START, "Start");
    public static final Arrangements TOP = new Arrangements(START, "Top");
    public static final Arrangements END_ARRANGEMENT = new Arrangements(END, "End");
    public static final Arrangements BOTTOM = new Arrangements(END, "Bottom");
    public static final Arrangements CENTER = new Arrangements(CENTER_KIND, "Center");
    public static final Arrangements SPACE_BETWEEN = new Arrangements(SPACE_BETWEEN_KIND, "SpaceBetween");
    public static final Arrangements SPACE_AROUND = new Arrangements(SPACE_AROUND_KIND, "SpaceAround");
    public static final Arrangements SPACE_EVENLY = new Arrangements(SPACE_EVENLY_KIND, "SpaceEvenly");

    public final int kind;
    public final String name;

    private Arrangements(int kind, String name) {
        this.kind = kind;
        this.name = name;
    }

    @Override
    public float spacing() {
        return 0f;
    }

    @Override
    public int arrangementKind() {
        return kind;
    }

    @Override
    public String toString() {
        return "Arrangement#" + name;
    }
}
