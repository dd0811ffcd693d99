package unnamed;

import kotlin.Unit;

/**
 * The end of a write, posted on success and failure alike: the writer is no longer busy, and a
 * good write says how long writing and checking took.
 */
public final class CompletionEvent implements CompletionCallback {
    public final UsbImageWriter writer;
    public final WriteResult result;
    public final boolean verify;
    public final long writeTime;
    public final long verifyTime;

    public CompletionEvent(UsbImageWriter writer, WriteResult result, boolean verify, long writeTime, long verifyTime) {
        this.writer = writer;
        this.result = result;
        this.verify = verify;
        this.writeTime = writeTime;
        this.verifyTime = verifyTime;
    }

    @Override
    public Object invoke() {
        UsbImageWriter writer = this.writer;
        writer.busy.setValue(Boolean.FALSE);
        if (result.verified) {
            writer.setWriteProgress(100);
            String took = "written in " + FormatUtil.formatDuration(writeTime / 1000);
            if (verify) {
                took += ", checked in " + FormatUtil.formatDuration(verifyTime / 1000);
            }
            writer.statusMessage.setValue("Done: " + took + ". You can take the card out.");
        }
        writer.refreshCachedSize();
        return Unit.INSTANCE;
    }
}
