// Stand-in for androidx.compose.foundation.ScrollState: a scroll position, its interaction source and its Saver.
package unnamed;

public class TextStyleData {
    /** ScrollState.Saver: saves the position as an Integer and restores a state from it (see {@link #restore}). */
    public static final Object DEFAULT = new Object() {
        @Override
        public String toString() {
            return "ScrollState.Saver";
        }
    };

    /** ScrollState.Saver's restore: a saved position (a Number) becomes a state scrolled there. */
    public static TextStyleData restore(Object saved) {
        return new TextStyleData(saved instanceof Number ? ((Number) saved).intValue() : 0);
    }

    public final InteractionSource interactions = new InteractionSource();
    public final MutableIntState value;
    public int maxValue = Integer.MAX_VALUE;

    public TextStyleData(int initial) {
        value = new MutableIntState(initial);
    }

    public int getValue() {
        return value.getIntValue();
    }

}
