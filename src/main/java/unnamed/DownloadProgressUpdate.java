package unnamed;

import java.util.Locale;
import kotlin.Unit;

/** Download progress, run on the main thread: bytes on disk of the total (-1 unknown), speed. */
public final class DownloadProgressUpdate implements CompletionCallback {
    public final UsbImageWriter writer;
    public final long downloaded;
    public final Counter total;
    public final double speed;

    public DownloadProgressUpdate(UsbImageWriter writer, long downloaded, Counter total, double speed) {
        this.writer = writer;
        this.downloaded = downloaded;
        this.total = total;
        this.speed = speed;
    }

    @Override
    public Object invoke() {
        long size = total.count;
        String text = "Downloading " + FormatUtil.formatBytes(downloaded);
        if (size > 0) {
            int percent = (int) Math.min(100L, downloaded * 100 / size);
            writer.setDownloadProgress(percent);
            text += " of " + FormatUtil.formatBytes(size) + " (" + percent + "%)";
        }
        writer.statusMessage.setValue(text + " · " + String.format(Locale.ROOT, "%.1f MB/s", speed));
        return Unit.INSTANCE;
    }
}
