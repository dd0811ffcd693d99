// Stand-in for androidx.compose.foundation.layout.Arrangement.Horizontal: how a row spreads its children.
package unnamed;

public interface HorizontalArrangement {
    /** Space between children in dp (0 when the arrangement packs or spreads them). */
    default float spacing() {
        return 0f;
    }

    /** One of Arrangements.START, END, CENTER, SPACE_BETWEEN, SPACE_AROUND, SPACE_EVENLY. */
    default int arrangementKind() {
        return Arrangements.START;
    }
}
