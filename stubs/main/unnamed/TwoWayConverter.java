// Stand-in for androidx.compose.animation.core.TwoWayConverter: turns a value into animation numbers and back.
package unnamed;

public class TwoWayConverter {
    /** Value to its numbers (a float[]). */
    public final kotlin.jvm.functions.Function1<Object, float[]> toVector;
    /** Numbers (a float[]) back to a value. */
    public final kotlin.jvm.functions.Function1<float[], Object> fromVector;

    public TwoWayConverter(kotlin.jvm.functions.Function1<Object, float[]> toVector, kotlin.jvm.functions.Function1<float[], Object> fromVector) {
        this.toVector = toVector;
        this.fromVector = fromVector;
    }
}
