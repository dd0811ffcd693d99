// Stand-in for a USB SD card reader: bulk-only transport and SCSI (INQUIRY, TEST UNIT READY, REQUEST SENSE,
// READ CAPACITY(10/16), READ(10/16), WRITE(10/16), SYNCHRONIZE CACHE) over a sparse file of 512-byte blocks.
package standin;

import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbEndpoint;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.concurrent.CountDownLatch;

public final class CardReader implements UsbBench.UsbStandIn {
    public final UsbDevice device = UsbBench.device("card", 0x0bda, 0x0129, "Card Reader",
        UsbBench.iface(0, 8, 6, 0x50, UsbBench.bulk(0x81), UsbBench.bulk(0x02)));
    public final RandomAccessFile card;
    /** While set, a WRITE waits for it. */
    public volatile CountDownLatch hold;
    private final long blocks;
    private byte[] data = new byte[0];
    private int dataPos, tag;
    private boolean stall;
    private long outAt, outLeft;
    private ByteBuffer status;

    /** A card of the given number of blocks over the file (made sparse). */
    public CardReader(File file, long blocks) throws IOException {
        card = new RandomAccessFile(file, "rw");
        card.setLength(blocks * 512);
        this.blocks = blocks;
    }

    @Override
    public synchronized int bulkOut(UsbEndpoint endpoint, byte[] b, int off, int len) {
        try {
            if (outLeft > 0) {
                card.seek(outAt);
                card.write(b, off, len);
                outAt += len;
                if ((outLeft -= len) <= 0) done(0);
                return len;
            }
            ByteBuffer w = ByteBuffer.wrap(b, off, len).slice().order(ByteOrder.LITTLE_ENDIAN);
            if (len != 31 || w.getInt(0) != 0x43425355) return -1;
            tag = w.getInt(4);
            int length = w.getInt(8);
            ByteBuffer cb = ByteBuffer.wrap(b, off + 15, 16).slice();
            int op = cb.get(0) & 0xff;
            boolean wide = op >= 0x80;
            long lba = wide ? cb.getLong(2) : cb.getInt(2) & 0xffffffffL;
            long count = wide ? cb.getInt(10) & 0xffffffffL : cb.getShort(7) & 0xffff;
            data = new byte[0];
            dataPos = 0;
            done(0);
            if (op == 0x12) {
                data = new byte[36];
                System.arraycopy("Stand-inCard Reader     ".getBytes(), 0, data, 8, 24);
            } else if (op == 0x03) {
                // REQUEST SENSE here always answers fixed-format sense with no sense key set, even
                // after a command that failed, whereas a real reader reports the cause of the last
                // failed command.
                data = new byte[18];
                data[0] = 0x70;
            } else if (op == 0x25) {
                data = ByteBuffer.allocate(8).putInt((int) Math.min(blocks - 1, 0xffffffffL)).putInt(512).array();
            } else if (op == 0x9e) {
                data = ByteBuffer.allocate(32).putLong(blocks - 1).putInt(512).array();
            } else if (op == 0x28 || op == 0x88 || op == 0x2a || op == 0x8a) {
                if (lba + count > blocks || count * 512 != length) {
                    done(1);
                    stall = (op & 0x0f) == 8;
                } else if ((op & 0x0f) == 8) {
                    data = new byte[length];
                    card.seek(lba * 512);
                    card.readFully(data);
                } else {
                    CountDownLatch h = hold;
                    if (h != null) h.await();
                    outAt = lba * 512;
                    outLeft = length;
                    status = null;
                }
            } else if (op != 0 && op != 0x35) {
                done(1);
            }
            return len;
        } catch (IOException | InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    private void done(int result) {
        // The data residue field is always 0 in this stub, while bulk-only transport has the
        // device report there how many of the expected bytes it did not move, as after a failed
        // READ or WRITE.
        status = ByteBuffer.allocate(13).order(ByteOrder.LITTLE_ENDIAN).putInt(0x53425355).putInt(tag).putInt(0).put((byte) result);
    }

    @Override
    public synchronized int bulkIn(UsbEndpoint endpoint, byte[] b, int off, int len, int timeoutMs) {
        if (stall) {
            stall = false;
            return -1;
        }
        if (dataPos < data.length) {
            int n = Math.min(len, data.length - dataPos);
            System.arraycopy(data, dataPos, b, off, n);
            dataPos += n;
            return n;
        }
        if (status == null || len < 13) return -1;
        System.arraycopy(status.array(), 0, b, off, 13);
        status = null;
        return 13;
    }
}
