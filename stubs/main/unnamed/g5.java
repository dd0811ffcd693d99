// Stand-in for the Kotlin lambda (obfuscated short name) that makes the slow spring: damping ratio 1, stiffness 200 (Compose's Spring.StiffnessLow).
package unnamed;

public final class g5 implements CompletionCallback {
    public static final g5 n = new g5();

    private g5() {
    }

    /** {dampingRatio, stiffness} of the spring. */
    @Override
    public Object invoke() {
        return new float[]{1.0f, 200.0f};
    }
}
