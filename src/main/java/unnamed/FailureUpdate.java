package unnamed;

import kotlin.Unit;

/** A failed write or download, run on the main thread (case 1): the error is shown. */
public final class FailureUpdate implements CompletionCallback {
    public final UsbImageWriter writer;
    public final Throwable error;
    public final int kind;

    public FailureUpdate(UsbImageWriter writer, Throwable error, int kind) {
        this.writer = writer;
        this.error = error;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 1: {
                String message = error.getMessage();
                if (message == null) {
                    message = error.getClass().getSimpleName();
                }
                writer.lastError.setValue(message);
                writer.statusMessage.setValue("Failed: " + message);
                break;
            }
            default:
                throw new IllegalStateException("FailureUpdate " + kind + " has no body");
        }
        return Unit.INSTANCE;
    }
}
