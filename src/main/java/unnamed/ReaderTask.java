package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.ArrayBlockingQueue;

/**
 * The read-ahead thread of a write: fills free 1 MiB buffers from the image and hands them over as
 * (buffer, length). Every chunk is full but the last; a length of -1 signals a failure whose cause
 * is put in the error box. An interrupt ends it quietly.
 */
public final class ReaderTask implements Runnable {
    public final UsbImageWriter job;
    public final ArrayBlockingQueue<byte[]> freeBuffers;
    public final ImageSource image;
    public final ArrayBlockingQueue<ChunkItem> readyChunks;
    public final ObjectBox error;

    public ReaderTask(UsbImageWriter job, ArrayBlockingQueue<byte[]> freeBuffers, ImageSource image,
            ArrayBlockingQueue<ChunkItem> readyChunks, ObjectBox error) {
        this.job = job;
        this.freeBuffers = freeBuffers;
        this.image = image;
        this.readyChunks = readyChunks;
        this.error = error;
    }

    @Override
    public void run() {
        InputStream in = image.stream;
        try {
            while (true) {
                byte[] buffer = freeBuffers.take();
                int filled = 0;
                while (filled < buffer.length) {
                    if (job.stopRequested) {
                        throw new IOException("Stopped.");
                    }
                    int n = in.read(buffer, filled, buffer.length - filled);
                    if (n < 0) {
                        break;
                    }
                    filled += n;
                }
                readyChunks.put(new ChunkItem(buffer, filled));
                if (filled < buffer.length) {
                    return;
                }
            }
        } catch (InterruptedException e) {
            // The writer is done (or stopped): nothing more is wanted.
        } catch (Exception e) {
            error.value = e;
            try {
                readyChunks.put(new ChunkItem(null, -1));
            } catch (InterruptedException ignored) {
            }
        }
    }
}
