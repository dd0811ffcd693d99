/*
 * Maps a write phase number to a change of the writer's shared status. Kinds 1 and 2 reset the
 * write progress before setting their message, kinds 0 and 3 only set the message, and kind 4 sets
 * the download to 100 percent and refreshes the cached size. Any other kind throws, so the creator
 * must pass 0 to 4.
 */
package unnamed;

import kotlin.Unit;

/**
 * A phase change of a write, run on the main thread: 0 opening the reader, 1 writing, 2 checking
 * (reading back), 3 hashing a finished download, 4 download kept (SHA-256 matched).
 */
public final class StatusUpdate implements CompletionCallback {
    public final UsbImageWriter writer;
    public final int kind;

    public StatusUpdate(UsbImageWriter writer, int kind) {
        this.writer = writer;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        UsbImageWriter writer = this.writer;
        switch (kind) {
            case 0:
                writer.statusMessage.setValue("Opening the card reader…");
                break;
            case 1:
                // Progress goes back to 0 here so the bar does not keep the value left by the
                // previous phase.
                writer.setWriteProgress(0);
                writer.statusMessage.setValue("Writing…");
                break;
            case 2:
                writer.setWriteProgress(0);
                writer.statusMessage.setValue("Checking what was written…");
                break;
            case 3:
                writer.statusMessage.setValue("Checking the download (SHA-256)…");
                break;
            case 4:
                writer.setDownloadProgress(100);
                writer.refreshCachedSize();
                break;
            default:
                throw new IllegalStateException("StatusUpdate " + kind + " has no body");
        }
        return Unit.INSTANCE;
    }
}
