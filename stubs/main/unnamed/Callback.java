// Stand-in for Kotlin's Function1 (a one-argument callback) as the compiled code names it; set(v) is the same call as invoke(v).
package unnamed;

public interface Callback extends kotlin.jvm.functions.Function1<Object, Object> {
    @Override
    Object invoke(Object value);

    /** Same as invoke(value), for callers that hold the callback as a setter. */
    default void set(Object value) {
        invoke(value);
    }
}
