// Stand-in for calling Kotlin function objects of any shape (Function0/1/2, Runnable, CompletionCallback) from the UI stand-in.
package unnamed;

import kotlin.Unit;

public final class Callbacks {
    private Callbacks() {}

    /** Calls a no-argument callback (Function0, Runnable or a Function1 given null). */
    @SuppressWarnings("unchecked")
    public static Object run(Object callback) {
        if (callback == null) return null;
        if (callback instanceof kotlin.jvm.functions.Function0) {
            return ((kotlin.jvm.functions.Function0<Object>) callback).invoke();
        }
        if (callback instanceof Runnable) {
            ((Runnable) callback).run();
            return Unit.INSTANCE;
        }
        if (callback instanceof kotlin.jvm.functions.Function1) {
            return ((kotlin.jvm.functions.Function1<Object, Object>) callback).invoke(null);
        }
        throw new IllegalArgumentException("not a callback: " + callback.getClass().getName());
    }

    /** Calls a one-argument callback (Function1, or a MutableState that is set). */
    @SuppressWarnings("unchecked")
    public static Object call(Object callback, Object value) {
        if (callback == null) return null;
        if (callback instanceof kotlin.jvm.functions.Function1) {
            return ((kotlin.jvm.functions.Function1<Object, Object>) callback).invoke(value);
        }
        if (callback instanceof MutableState) {
            ((MutableState) callback).setValue(value);
            return Unit.INSTANCE;
        }
        if (callback instanceof java.util.function.Consumer) {
            ((java.util.function.Consumer<Object>) callback).accept(value);
            return Unit.INSTANCE;
        }
        throw new IllegalArgumentException("not a one-argument callback: " + callback.getClass().getName());
    }
}
