/*
 * Copies an image onto a USB mass-storage device through a block transport, downloading it first
 * when an ImageEntry is given, then optionally reads it back to compare SHA-256 digests. run
 * prepares the source, opens the device, and starts a ReaderTask thread that shares two bounded
 * queues with the write loop: filled chunks arrive on readyChunks and emptied buffers go back on
 * freeBuffers. Each chunk is zero-padded to whole blocks, written at the next free block, and
 * hashed, with throttled progress posted to the main thread. Every exit path closes the transport
 * if it was opened and posts a CompletionEvent carrying the result and timings.
 */
package unnamed;

import android.hardware.usb.UsbDevice;
import android.net.Uri;

import java.io.File;
import java.io.IOException;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.concurrent.ArrayBlockingQueue;

/**
 * Writes an image to a USB card. A second thread reads the image ahead,
 * so the next chunk is read from the source while the previous one is
 * still going out over USB.
 */
public final class ImageWriteTask implements Runnable {
    /**
     * Image to download before writing; when it is null, uri is read as the source instead.
     */
    public final ImageEntry source;

    public final UsbImageWriter job;

    public final Uri uri;

    public final UsbDevice device;

    /**
     * When true, run reads back every written byte after writing and compares digests.
     */
    public final boolean verify;

    public ImageWriteTask(ImageEntry source, UsbImageWriter job, Uri uri, UsbDevice device, boolean verify) {
        this.source = source;
        this.job = job;
        this.uri = uri;
        this.device = device;
        this.verify = verify;
    }

    @Override
    public void run() {
        ImageEntry source = this.source;
        UsbImageWriter job = this.job;
        Uri uri = this.uri;
        UsbDevice device = this.device;
        boolean verify = this.verify;
        // Stays null until the device opens, so the outer finally closes only a transport that
        // exists.
        UsbCardTransport transport = null;
        // verified stays false unless the try block reaches its end without throwing.
        WriteResult result = new WriteResult();
        long writeTime = 0;
        long verifyTime = 0;
        long started = System.currentTimeMillis();

        try {
            // Holds the display name, which openSource receives along with the downloaded file or
            // the uri.
            ValueBox nameBox = new ValueBox();
            File downloadedFile = null;
            if (source != null) {
                job.runOnMainThread(new Action(23, job, source));
                downloadedFile = job.downloadImage(source);
                nameBox.value = downloadedFile.getName();
            } else {
                nameBox.value = job.queryDisplayName(uri);
            }
            job.runOnMainThread(new StatusUpdate(job, 0));

            transport = DeviceOpener.open(job.usbManager, device);
            int blockSize = transport.blockSize;
            String productName = transport.productName;
            if (productName.length() == 0) {
                productName = "USB mass storage";
            }
            long lastBlock = transport.lastBlock;
            job.postStatus("Reader: " + productName + " " + "\u00b7" + " " + lastBlock + " blocks of " + blockSize + " B"
                    + " (" + FormatUtil.formatSize(transport.totalBytes()) + ")");

            ImageSource opened = UsbImageWriter.openSource(downloadedFile, job, nameBox, uri);
            // Null when the unpacked size is not known up front; then the early size check,
            // percent and ETA are all skipped.
            Long imageSize = (Long) opened.size;
            if (imageSize != null) {
                job.postStatus("Image: " + FormatUtil.formatBytes(imageSize) + " unpacked");
                // The handle is released here because the inner finally that normally releases it
                // has not been entered yet.
                if (imageSize > transport.totalBytes()) {
                    ((CompletionCallback) opened.handle).release();
                    throw new IOException("The image (" + FormatUtil.formatSize(imageSize) + ") is bigger than the card (" + FormatUtil.formatSize(transport.totalBytes()) + "). Use a bigger card.");
                }
            }

            // Six 1 MiB buffers circulate between the reader and this loop, and readyChunks holds
            // up to four filled ones, so the reader can work ahead while a write runs and blocks
            // once every buffer is in use.
            ArrayBlockingQueue<ChunkItem> readyChunks = new ArrayBlockingQueue<ChunkItem>(4);
            ArrayBlockingQueue<byte[]> freeBuffers = new ArrayBlockingQueue<byte[]>(6);
            int wanted = 6;
            int index = 0;
            while (index < wanted) {
                freeBuffers.add(new byte[1048576]);
                index++;
            }

            ValueBox readerError = new ValueBox();
            Thread readerThread = new Thread(new ReaderTask(job, freeBuffers, opened, readyChunks, readerError));
            readerThread.start();

            MessageDigest writeHash = MessageDigest.getInstance("SHA-256");
            Counter writtenCount = new Counter();
            long writeStarted = System.currentTimeMillis();
            long nextUiUpdate = 0;
            job.runOnMainThread(new StatusUpdate(job, 1));
            long nextBlock = 0;

            try {
                int length;
                // A chunk shorter than 1048576 bytes ends the loop, so it marks the end of the
                // image; a chunk with length 0 writes nothing because writeLength stays 0.
                do {
                    if (job.stopRequested) {
                        throw new IOException("Stopped. The card is not usable until it is written again (or restored).");
                    }
                    // take blocks until the reader delivers a chunk; first is the buffer and
                    // second the count of valid bytes in it.
                    ChunkItem receivedChunk = readyChunks.take();
                    byte[] buffer = (byte[]) receivedChunk.first;
                    length = ((Number) receivedChunk.second).intValue();
                    // A negative length is the failure signal, and the reader's exception, if any,
                    // is taken from readerError.
                    if (length < 0) {
                        Throwable failure = (Exception) readerError.value;
                        String readMessage = null;
                        if (failure != null) {
                            readMessage = failure.getMessage();
                        }
                        throw new IOException("The image file could not be read: " + readMessage);
                    }

                    int writeLength = length;
                    // Example: length 1000 with blockSize 512 leaves 488, so 24 zero bytes are
                    // appended and 1024 bytes, two blocks, are written. The padding is hashed too,
                    // so the verify pass compares the same bytes.
                    int writeRemainder = length % blockSize;
                    if (writeRemainder != 0) {
                        int alignedLength = length + (blockSize - writeRemainder);
                        Arrays.fill(buffer, length, alignedLength, (byte) 0);
                        writeLength = alignedLength;
                    }

                    if (writeLength > 0) {
                        long blocksToWrite = writeLength / blockSize;
                        // Checked per chunk because the image size may be unknown before writing
                        // starts.
                        if (nextBlock + blocksToWrite > transport.lastBlock) {
                            throw new IOException("The image is bigger than the card (" + FormatUtil.formatSize(transport.totalBytes()) + "). Use a bigger card.");
                        }

                        transport.writeBlocks(nextBlock, buffer, writeLength);
                        writeHash.update(buffer, 0, writeLength);
                        nextBlock += writeLength / blockSize;
                        writtenCount.count += writeLength;
                    }

                    // Returning the buffer lets the reader refill it; put blocks if the pool is
                    // already full.
                    freeBuffers.put(buffer);

                    long now = System.currentTimeMillis();
                    // Updates at most every 400 ms, except that a short final chunk always forces
                    // one, so the last figures reach the UI.
                    if (now - nextUiUpdate > 400 || length < 1048576) {
                        long writtenSnapshot = writtenCount.count;
                        double megabytes = writtenSnapshot / 1000000.0;
                        double elapsedSeconds = (now - writeStarted) / 1000.0;
                        // Clamping to half a second keeps the first readings from showing a huge
                        // speed.
                        if (elapsedSeconds < 0.5) {
                            elapsedSeconds = 0.5;
                        }
                        double speed = megabytes / elapsedSeconds;

                        int percent = 0;
                        if (imageSize != null) {
                            // Example: 500,000,000 bytes written of a 1,000,000,000-byte image
                            // gives 50. Padding can push the written count past the size, hence
                            // the cap at 100, and max(1, …) avoids dividing by zero for an empty
                            // image.
                            percent = (int) ((writtenSnapshot * 100) / Math.max(1L, imageSize));
                            if (percent > 100) {
                                percent = 100;
                            }
                        }

                        String eta = "";
                        if (imageSize != null && speed > 0.1) {
                            // Example: 500 MB left at 20 MB/s gives 25 seconds.
                            long etaSeconds = (long) ((imageSize - writtenCount.count) / 1000000.0 / speed);
                            eta = " \u00b7 about " + FormatUtil.formatDuration(etaSeconds) + " left";
                        }

                        job.runOnMainThread(new ProgressUpdate(job, percent, writtenCount, imageSize, speed, eta));
                        nextUiUpdate = now;
                    }
                } while (length >= 1048576);
            } finally {
                // Runs on success or failure: the interrupt wakes a reader blocked in a queue
                // call, and the source handle is released.
                readerThread.interrupt();
                ((CompletionCallback) opened.handle).release();
            }

            // Ask the card to flush its cache; a failure here is ignored.
            // SYNCHRONIZE CACHE(10) with every other field zero.
            byte[] synchronizeCache = new byte[10];
            synchronizeCache[0] = 0x35;
            synchronizeCache[1] = 0;
            synchronizeCache[2] = 0;
            synchronizeCache[3] = 0;
            synchronizeCache[4] = 0;
            synchronizeCache[5] = 0;
            synchronizeCache[6] = 0;
            synchronizeCache[7] = 0;
            synchronizeCache[8] = 0;
            synchronizeCache[9] = 0;
            try {
                transport.transfer(synchronizeCache, null, false, 0, 0);
            } catch (Exception e) {
            }
            writeTime = System.currentTimeMillis() - writeStarted;
            job.postStatus("Written " + FormatUtil.formatBytes(writtenCount.count) + " in " + FormatUtil.formatDuration(writeTime / 1000));

            // The digest covers the padded bytes in write order, which is the same order the
            // verify loop reads them back.
            byte[] writeDigest = writeHash.digest();
            if (verify) {
                // The read pass is the proof that the card holds the exact
                // image bytes.
                job.runOnMainThread(new StatusUpdate(job, 2));
                long verifyStart = System.currentTimeMillis();
                MessageDigest readHash = MessageDigest.getInstance("SHA-256");
                byte[] readBuffer = new byte[1048576];
                Counter readCount = new Counter();
                long nextVerifyUpdate = 0;
                // writtenCount is a sum of padded lengths, so it is a multiple of blockSize and
                // each read starts at block readCount / blockSize; for example, after 3 MiB with
                // 512-byte blocks, reading resumes at block 6144.
                while (readCount.count < writtenCount.count) {
                    if (job.stopRequested) {
                        throw new IOException("Stopped while checking. The card was written; the check did not finish.");
                    }
                    int toRead = (int) Math.min(1048576L, writtenCount.count - readCount.count);
                    transport.readBlocks(readCount.count / blockSize, readBuffer, toRead);
                    readHash.update(readBuffer, 0, toRead);
                    readCount.count += toRead;
                    long now = System.currentTimeMillis();
                    if (now - nextVerifyUpdate > 400) {
                        job.runOnMainThread(new VerifyProgress(job, readCount, writtenCount, (readCount.count / 1000000.0) / Math.max(0.5, (now - verifyStart) / 1000.0)));
                        nextVerifyUpdate = now;
                    }
                }
                verifyTime = System.currentTimeMillis() - verifyStart;
                // A single digest comparison covers the whole written region, since any differing
                // byte changes the read digest.
                if (!Arrays.equals(readHash.digest(), writeDigest)) {
                    throw new IOException("The card does not read back what was written: the card or the reader is bad. Try another card or reader.");
                }
                job.postStatus("Check: every block matches (" + FormatUtil.formatDuration(verifyTime / 1000) + ")");
            }
            // Reached only when writing, and the check if requested, finished without an
            // exception.
            result.verified = true;
        } catch (Exception e) {
            String message = e.getMessage();
            if (message == null) {
                // Falls back to the exception's class name when it carries no message.
                message = e.getClass().getSimpleName();
            }
            job.postStatus("Failed: " + message);
            job.runOnMainThread(new FailureUpdate(job, e, 1));
        } finally {
            if (transport != null) {
                transport.close();
            }
            // Posted whether the task succeeded or failed; a phase that did not finish leaves its
            // time at 0.
            CompletionEvent completion = new CompletionEvent(job, result, verify, writeTime, verifyTime);
            job.runOnMainThread(completion);
        }
    }
}
