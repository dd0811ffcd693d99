// Stand-in for Kotlin's Function1 (a one-argument callback) as the compiled code names it; set(v) is the same call as invoke(v), and j(v) joins it with ic0.
package unnamed;

public interface Callback extends kotlin.jvm.functions.Function1<Object, Object>, ic0 {
    @Override
    Object invoke(Object value);

    /** Same as invoke(value), for callers that hold the callback as a setter. */
    default void set(Object value) {
        invoke(value);
    }

    /** Same as invoke(value), under ic0's name. */
    @Override
    default Object j(Object value) {
        return invoke(value);
    }
}
