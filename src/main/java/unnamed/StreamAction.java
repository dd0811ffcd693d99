/*
 * Wraps one stream close as a callback, so the close can be handed to code that takes a
 * CompletionCallback. Kind 27 is the only kind with a body, and any other kind throws when
 * invoked.
 */
package unnamed;

import java.io.Closeable;
import kotlin.Unit;

/** Closes one stream when invoked (case 27: the downloaded image file). */
public final class StreamAction implements CompletionCallback {
    public final int kind;
    public final Closeable stream;

    public StreamAction(int kind, Closeable stream) {
        this.kind = kind;
        this.stream = stream;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 27:
                Action.closeQuietly(stream);
                break;
            default:
                throw new IllegalStateException("StreamAction " + kind + " has no body");
        }
        return Unit.INSTANCE;
    }
}
