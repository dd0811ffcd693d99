package unnamed;

import java.io.IOException;

/** Thrown by a stream used after close(). */
public class StreamClosedException extends IOException {
    public StreamClosedException(String message) {
        super(message);
    }
}
