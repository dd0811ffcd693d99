package unnamed;

import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.os.Build;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Sends SCSI commands to a mass-storage reader over the USB bulk-only transport. Every command
 * gets the next tag, and its status must echo that tag.
 */
public final class UsbCardTransport extends BlockDevice {
    public final UsbDeviceConnection connection;
    public final UsbInterface usbInterface;
    public final UsbEndpoint outEndpoint;
    public final UsbEndpoint inEndpoint;
    public final int lun;
    public int blockSize;
    public long lastBlock;
    public String productName;
    public int commandTag;
    public final int maxChunk;
    public final LazyBuffer transferBuffer;

    /**
     * lastBlock holds the block count, which is the last address plus one. For example, 1,000,000
     * blocks of 512 bytes give 512,000,000 bytes.
     */
    public final long totalBytes() {
        return lastBlock * ((long) blockSize);
    }

    public static final boolean initialize(UsbCardTransport transport) {
        try {
            byte[] bArr = new byte[36];
            // INQUIRY
            if (transport.transfer(new byte[]{18, 0, 0, 0, 36, 0}, bArr, true, 36, 0) >= 0) {
                Charset charset = TextEncoding.CHARSET;
                // INQUIRY bytes 8–15 hold the vendor and bytes 16–31 the product. Blank parts are
                // dropped before joining them with a space.
                Iterable parts = Utils.listOf(new String[]{StringOps.trim(new String(bArr, 8, 8, charset)).toString(), StringOps.trim(new String(bArr, 16, 16, charset)).toString()});
                ArrayList nonEmpty = new ArrayList<>();
                for (Object part : parts) {
                    if (((String) part).length() > 0) {
                        nonEmpty.add(part);
                    }
                }
                transport.productName = ListFormat.joinToString(nonEmpty, " ", null, null, null, 62);
            }
            // TEST UNIT READY, retried until the medium answers
            for (int i3 = 0; i3 < 6 && transport.transfer(new byte[6], null, false, 0, 0) != 0; i3++) {
                transport.reset();
                Thread.sleep(400);
            }
            byte[] bArr2 = new byte[8];
            // READ CAPACITY (10)
            if (transport.transfer(new byte[]{37, 0, 0, 0, 0, 0, 0, 0, 0, 0}, bArr2, true, 8, 0) == 0) {
                ByteBuffer wrap = ByteBuffer.wrap(bArr2);
                ByteOrder order = ByteOrder.BIG_ENDIAN;
                ByteBuffer wrapOrdered = wrap.order(order);
                // The last block address is read unsigned. All ones means the capacity does not
                // fit the 10-byte reply, so the 16-byte form is asked for.
                long unsigned = ((long) wrapOrdered.getInt(0)) & 4294967295L;
                transport.blockSize = wrapOrdered.getInt(4);
                if (unsigned == 4294967295L) {
                    byte[] bArr3 = new byte[32];
                    // READ CAPACITY (16)
                    byte[] command = new byte[16];
                    // Opcode 0x9E with service action 0x10, and an allocation length of 32 in byte
                    // 13.
                    command[0] = -98;
                    command[1] = 16;
                    command[13] = 32;
                    if (transport.transfer(command, bArr3, true, 32, 0) != 0) {
                        return false;
                    }
                    ByteBuffer capacity = ByteBuffer.wrap(bArr3).order(order);
                    transport.lastBlock = capacity.getLong(0) + 1;
                    transport.blockSize = capacity.getInt(8);
                } else {
                    transport.lastBlock = unsigned + 1;
                }
                // Only block sizes from 512 to 4096 are accepted. Any other size makes setup fail.
                if (transport.lastBlock > 0) {
                    int i5 = transport.blockSize;
                    if (512 <= i5 && i5 < 4097) {
                        return true;
                    }
                }
            }
            return false;
        } catch (Throwable thrown) {
            // Passes on checked exceptions such as InterruptedException from the sleep without
            // declaring them.
            throw rethrow(thrown);
        }
    }

    public UsbCardTransport(UsbDeviceConnection usbDeviceConnection, UsbInterface usbInterface2, UsbEndpoint usbEndpoint, UsbEndpoint usbEndpoint2, int i) {
        connection = usbDeviceConnection;
        usbInterface = usbInterface2;
        outEndpoint = usbEndpoint;
        inEndpoint = usbEndpoint2;
        lun = i;
        blockSize = 512;
        productName = "";
        commandTag = 1;
        // From API 28, bulkTransfer accepts an offset and large chunks. Before that, a chunk is
        // limited to 16 KiB.
        maxChunk = Build.VERSION.SDK_INT >= 28 ? 1048576 : 16384;
        transferBuffer = new LazyBuffer(new ValueSupplier(4));
    }

    public final void close() {
        UsbDeviceConnection connection2 = connection;
        try {
            connection2.releaseInterface(usbInterface);
        } catch (Exception e) {
        }
        connection2.close();
    }

    public final void resetDevice() {
        // Bulk-only mass storage reset (class request 0xFF to the interface), then the halt is
        // cleared on both endpoints.
        connection.controlTransfer(33, 255, 0, usbInterface.getId(), null, 0, 1000);
        clearHalt(outEndpoint);
        clearHalt(inEndpoint);
    }

    public final void clearHalt(UsbEndpoint usbEndpoint) {
        // CLEAR_FEATURE(ENDPOINT_HALT) addressed to the endpoint.
        connection.controlTransfer(2, 1, 0, usbEndpoint.getAddress(), null, 0, 1000);
    }

    /**
     * The command goes in bArr. Data moves through bArr2, starting at offset i2 for i bytes, and z
     * marks data coming from the device. Returns the status byte, where 0 means passed.
     */
    public final int transfer(byte[] bArr, byte[] bArr2, boolean z, int i, int i2) {
        int i3 = commandTag;
        commandTag = i3 + 1;
        // Command block wrapper, signature "USBC"
        ByteBuffer wrap = ByteBuffer.allocate(31);
        // Wrapper layout: signature, tag, data length, then flags (0x80 for data from the device),
        // LUN, and command length. The command is padded to 16 bytes.
        wrap.order(ByteOrder.LITTLE_ENDIAN).putInt(1128420181).putInt(i3).putInt(i).put(z ? (byte) -128 : (byte) 0).put((byte) lun).put((byte) bArr.length);
        wrap.put(Arrays.copyOf(bArr, 16));
        byte[] array = wrap.array();
        UsbDeviceConnection connection2 = connection;
        if (connection2.bulkTransfer(inEndpoint, array, 31, 5000) != 31) {
            resetDevice();
            Log2.error("The reader stopped answering.");
            return 0;
        }
        UsbEndpoint usbEndpoint = outEndpoint;
        if (bArr2 != null && i > 0) {
            int i5 = 0;
            int transferred;
            // Reads stop on a zero-length packet or when the length is reached. Writes stop only
            // when the length is reached. A negative result clears the halt, and the status is
            // still read.
            do {
                if (i5 >= i) {
                    break;
                }
                UsbEndpoint usbEndpoint2 = z ? usbEndpoint : inEndpoint;
                int i6 = i2 + i5;
                int min = Math.min(maxChunk, i - i5);
                if (Build.VERSION.SDK_INT >= 28) {
                    transferred = connection2.bulkTransfer(usbEndpoint2, bArr2, i6, min, 20000);
                } else if (i6 == 0) {
                    transferred = connection2.bulkTransfer(usbEndpoint2, bArr2, min, 20000);
                } else {
                    // Older APIs cannot transfer at an offset, so go through a shared buffer
                    LazyBuffer gVar = transferBuffer;
                    // Writes are copied into the shared buffer before sending. Reads copy back
                    // only the bytes actually received.
                    if (!z) {
                        System.arraycopy(bArr2, i6, (byte[]) gVar.getValue(), 0, min);
                    }
                    transferred = connection2.bulkTransfer(usbEndpoint2, (byte[]) gVar.getValue(), min, 20000);
                    if (z && transferred > 0) {
                        System.arraycopy((byte[]) gVar.getValue(), 0, bArr2, i6, transferred);
                    }
                }
                if (transferred < 0) {
                    clearHalt(z ? usbEndpoint : inEndpoint);
                    break;
                }
                i5 += transferred;
            } while (!z || transferred != 0);
        }
        // Command status wrapper, signature "USBS"
        byte[] bArr3 = new byte[13];
        int bulkTransfer = connection2.bulkTransfer(usbEndpoint, bArr3, 13, 20000);
        // The status is read once more after clearing the halt, since a device may stall the pipe
        // after a short data phase.
        if (bulkTransfer != 13) {
            clearHalt(usbEndpoint);
            bulkTransfer = connection2.bulkTransfer(usbEndpoint, bArr3, 13, 20000);
        }
        if (bulkTransfer == 13) {
            ByteBuffer order = ByteBuffer.wrap(bArr3).order(ByteOrder.LITTLE_ENDIAN);
            // A status is accepted only if it has the signature and the tag that was just sent.
            // Byte 12 holds the result.
            if (order.getInt(0) == 1396855637 && order.getInt(4) == i3) {
                return bArr3[12] & 0xff;
            }
            resetDevice();
            Log2.error("The reader answered out of turn.");
            return 0;
        }
        resetDevice();
        Log2.error("The reader stopped answering.");
        return 0;
    }

    public final void reset() {
        try {
            // REQUEST SENSE
            byte[] bArr = {3, 0, 0, 0, 18, 0};
            byte[] bArr2 = new byte[18];
            transfer(bArr, bArr2, true, bArr2.length, 0);
        } catch (Exception e) {
        }
    }

    public final void readBlocks(long j, byte[] bArr, int i) throws IOException {

        int i2 = 0;
        while (i2 < i) {
            // At most 122,880 bytes per command, which is 240 blocks of 512 bytes or 30 blocks of
            // 4096.
            int i3 = 122880 / blockSize;
            if (i3 < 1) {
                i3 = 1;
            }
            // i must be a whole number of blocks. A remainder under one block gives a count of 0
            // and the offset stops advancing.
            int min = Math.min(i3, (i - i2) / blockSize);
            int i4 = blockSize * min;
            long i5 = j + ((long)i2 / (long)blockSize);
            // 40 is READ(10), or READ(16) when buildCommand switches forms.
            byte[] bArr2 = buildCommand(40, min, i5);
            int i7 = transfer(bArr2, bArr, true, i4, i2);
            // On failure, one REQUEST SENSE and one retry are made before throwing.
            if (i7 != 0) {
                reset();
                if (transfer(bArr2, bArr, true, i4, i2) != 0) {
                    throw new IOException("The card could not be read at block " + i5 + ".");
                }
            }
            i2 += i4;
        }
    }


    public final void writeBlocks(long j, byte[] bArr, int i) throws IOException {
        int i2 = 0;
        while (i2 < i) {
            int i3 = 122880 / blockSize;
            if (i3 < 1) {
                i3 = 1;
            }
            int min = Math.min(i3, (i - i2) / blockSize);
            int i4 = blockSize * min;
            long i5 = j + ((long)i2 / (long)blockSize);
            // 42 is WRITE(10), or WRITE(16) when buildCommand switches forms.
            byte[] bArr2 = buildCommand(42, min, i5);
            int i7 = transfer(bArr2, bArr, false, i4, i2);
            if (i7 != 0) {
                reset();
                if (transfer(bArr2, bArr, false, i4, i2) != 0) {
                    throw new IOException("The card refused a write at block " + i5 + ". If it has a lock switch, slide it up.");
                }
            }

            i2 += i4;
        }
    }

    // Builds a 10-byte command, or the 16-byte form when the range passes 32-bit block addresses
    public static byte[] buildCommand(int i, int i2, long j) {
        int i3 = 0;
        // Adding 96 turns 0x28 into 0x88 and 0x2A into 0x8A. For example, start 0xFFFFFFF0 with 32
        // blocks needs the 16-byte form.
        if (((long)i2 + j) > 4294967295L) {
            byte[] bArr2 = new byte[16];
            bArr2[0] = (byte) (i + 96);
            int j2 = 0;
            while (j2 < 8) {
                // Bytes 2–9 hold the block address big-endian, and bytes 10–13 the block count.
                bArr2[j2 + 2] = (byte) (int) (j >> (56-(j2 * 8)));
                j2++;
            }
            while (i3 < 4) {
                bArr2[i3 + 10] = (byte) (i2 >> (24-(i3 * 8)));
                i3++;
            }
            return bArr2;
        }
        byte[] bArr3 = new byte[10];
        bArr3[0] = (byte) i;
        while (i3 < 4) {
            // Bytes 2–5 hold the address big-endian, and bytes 7–8 a 16-bit count, so i2 must stay
            // at or below 65535.
            bArr3[i3 + 2] = (byte) (int) (j >> (24-(i3 * 8)));
            i3++;
        }
        bArr3[7] = (byte) (i2 >> 8);
        bArr3[8] = (byte) i2;
        return bArr3;
    }

    /** BlockDevice: sectors of 512 bytes, as the card's blocks. */
    @Override
    public void write(long sector, byte[] data, int length) throws IOException {
        writeBlocks(sector * 512L / blockSize, data, length);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
