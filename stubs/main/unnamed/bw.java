// Stand-in for kotlin.coroutines.intrinsics.CoroutineSingletons (obfuscated short name).
package unnamed;

public final class bw {
    public static final CoroutineSingletons COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;

    private bw() {
    }
}
