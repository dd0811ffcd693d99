// Stand-in for kotlinx.coroutines.Job (obfuscated short name; c is cancel).
package unnamed;

import java.util.concurrent.CancellationException;

public interface dm0 extends Job {
    default void c(CancellationException cause) {
        cancel(cause);
    }

    /** Short name of join. */
    default Object z(Continuation continuation) {
        return join(continuation);
    }
}
