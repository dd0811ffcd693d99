/*
 * Turns the read and written counters into a percent and a status line on the writer; the speed
 * comes precomputed from the caller.
 */
package unnamed;

import java.util.Locale;
import kotlin.Unit;

/** Read-back progress, run on the main thread: bytes read of bytes written, and the speed. */
public final class VerifyProgress implements CompletionCallback {
    public final UsbImageWriter writer;
    public final Counter read;
    public final Counter written;
    public final double speed;

    public VerifyProgress(UsbImageWriter writer, Counter read, Counter written, double speed) {
        this.writer = writer;
        this.read = read;
        this.written = written;
        this.speed = speed;
    }

    @Override
    public Object invoke() {
        long done = read.count;
        long total = written.count;
        // Math.max(1, total) avoids dividing by zero before anything was written, and the min caps
        // the result at 100; for example, 750 of 1000 bytes gives 75.
        int percent = (int) Math.min(100L, done * 100 / Math.max(1L, total));
        writer.setWriteProgress(percent);
        writer.statusMessage.setValue("Checking " + percent + "% · " + FormatUtil.formatBytes(done) + " of "
                + FormatUtil.formatBytes(total) + " · " + String.format(Locale.ROOT, "%.1f MB/s", speed));
        return Unit.INSTANCE;
    }
}
