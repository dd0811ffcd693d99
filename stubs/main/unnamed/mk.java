// Stand-in for kotlinx.coroutines.BuildersKt / DelayKt (obfuscated short name; F launch, s delay, Z withContext).
package unnamed;

public final class mk {
    private mk() {
    }

    /** launch(scope, context, block); the int is the Kotlin default-arguments mask and is not needed here. */
    public static Job F(CoroutineScope scope, CoroutineContext context, Object block, int defaults) {
        return Coroutines.launch(scope, (defaults & 1) != 0 ? null : context, block);
    }

    /** delay(millis) as a suspend call. */
    public static Object s(long millis, Continuation continuation) {
        return Coroutines.delay(millis, continuation);
    }

    /** withContext(context, block) as a suspend call. */
    public static Object Z(CoroutineContext context, Object block, Continuation continuation) {
        return Coroutines.withContext(context, block, continuation);
    }
}
