// Stand-in for AndroidX appcompat's R.styleable arrays (platform attributes stand in for app:srcCompat).
package unnamed;

public final class StyleableAttrs {
    /** AppCompatImageView: 0 src, 1 srcCompat (here android:src again), 2 tint, 3 tintMode. */
    public static final int[] imageView = {
            android.R.attr.src, android.R.attr.src, android.R.attr.tint, android.R.attr.tintMode};

    private StyleableAttrs() {
    }
}
