// Stand-in for androidx.compose.animation.core.TweenSpec: an animation of a fixed duration with an easing.
package unnamed;

public class TweenSpec {
    public final int durationMillis;
    public final Object easing;
    public final int delayMillis;

    /** TweenSpec(duration, easing) with the compiled defaults mask (delay 0). */
    public TweenSpec(int durationMillis, Object easing, int defaults) {
        this.durationMillis = durationMillis;
        this.easing = easing;
        this.delayMillis = 0;
    }
}
