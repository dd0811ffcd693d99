/*
 * Holds one step of write progress. invoke() pushes the percent into the writer and builds the
 * writer's status line from the written byte count, the image size, the speed and the ETA text.
 */
package unnamed;

import java.util.Locale;
import kotlin.Unit;

/** Write progress, run on the main thread: percent (0 when the size is unknown), bytes, speed, ETA. */
public final class ProgressUpdate implements CompletionCallback {
    public final UsbImageWriter writer;
    public final int percent;
    public final Counter written;
    public final Long imageSize;
    public final double speed;
    public final String eta;

    public ProgressUpdate(UsbImageWriter writer, int percent, Counter written, Long imageSize, double speed, String eta) {
        this.writer = writer;
        this.percent = percent;
        this.written = written;
        this.imageSize = imageSize;
        this.speed = speed;
        this.eta = eta;
    }

    @Override
    public Object invoke() {
        writer.setWriteProgress(percent);
        StringBuilder text = new StringBuilder("Writing ");
        // With a known size the text reads Writing, percent, written of total. Without a size only
        // the written bytes appear, though percent still reaches setWriteProgress.
        if (imageSize != null) {
            text.append(percent).append("% · ").append(FormatUtil.formatBytes(written.count))
                    .append(" of ").append(FormatUtil.formatBytes(imageSize));
        } else {
            text.append(FormatUtil.formatBytes(written.count));
        }
        // Locale.ROOT keeps a dot as the decimal sign whatever the device locale, so 12.34 shows
        // as 12.3 MB/s, and eta is appended as given.
        text.append(" · ").append(String.format(Locale.ROOT, "%.1f MB/s", speed)).append(eta);
        writer.statusMessage.setValue(text.toString());
        return Unit.INSTANCE;
    }
}
