// Stand-in for androidx.compose.foundation.gestures.ScrollScope (obfuscated short name): the receiver a mutation block scrolls with.
package unnamed;

public interface yx {
    /** Scrolls by delta (a packed offset or a distance); returns the part consumed. */
    long scrollBy(long delta);
}
