// Stand-in for the Kotlin lambda (obfuscated short name) that makes the fast spring: damping ratio 1, stiffness 1500 (Compose's Spring.StiffnessMedium).
package unnamed;

public final class f5 implements CompletionCallback {
    public static final f5 n = new f5();

    private f5() {
    }

    /** {dampingRatio, stiffness} of the spring. */
    @Override
    public Object invoke() {
        return new float[]{1.0f, 1500.0f};
    }
}
