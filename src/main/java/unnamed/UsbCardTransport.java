/*
 * Drives a USB mass-storage card reader through one bulk-out and one bulk-in endpoint. transfer
 * wraps each SCSI command in a 31-byte command wrapper, moves any data and reads back a 13-byte
 * status wrapper. initialize fills blockSize and lastBlock from the capacity reply; until then
 * blockSize keeps its default of 512. readBlocks and writeBlocks cut a byte range into commands of
 * at most 122,880 bytes and retry each one once, after a sense request, before throwing.
 * commandTag is shared state that every transfer advances and that the status reply must echo.
 */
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

public final class UsbCardTransport extends BlockDevice {
    public final UsbDeviceConnection connection;
    public final UsbInterface usbInterface;
    public final UsbEndpoint inEndpoint;
    public final UsbEndpoint outEndpoint;
    /**
     * Logical unit number written into every command wrapper.
     */
    public final int lun;
    public int blockSize;
    /**
     * Holds the last block address plus one, so it is really the block count.
     */
    public long lastBlock;
    public String productName;
    /**
     * Starts at 1 and goes up once per transfer; a status wrapper carrying another tag is
     * rejected.
     */
    public int commandTag;
    /**
     * The largest bulk data transfer per call: 1,048,576 bytes from API 28 on, 16,384 bytes before
     * that.
     */
    public final int maxChunk;
    public final LazyBuffer transferBuffer;

    public final long totalBytes() {
        // Capacity in bytes: 1,000 blocks of 512 give 512,000, and the long math avoids int
        // overflow on large cards.
        return lastBlock * ((long) blockSize);
    }

    /**
     * Returns true only when the capacity command succeeds with a positive block count and a block
     * size from 512 to 4096. Neither the inquiry step nor the readiness step can fail it by
     * itself.
     */
    public static final boolean initialize(UsbCardTransport transport) {
        try {
            byte[] inquiry = new byte[36];
            // INQUIRY
            if (transport.transfer(new byte[]{18, 0, 0, 0, 36, 0}, inquiry, true, 36, 0) >= 0) {
                Charset charset = TextEncoding.CHARSET;
                // Bytes 8 to 15 and 16 to 31 of the reply hold two text fields; each is trimmed,
                // empty ones are dropped, and the rest are joined with a space into productName.
                Iterable parts = Utils.listOf(new String[]{StringOps.trim(new String(inquiry, 8, 8, charset)).toString(), StringOps.trim(new String(inquiry, 16, 16, charset)).toString()});
                ArrayList nonEmpty = new ArrayList<>();
                for (Object part : parts) {
                    if (((String) part).length() > 0) {
                        nonEmpty.add(part);
                    }
                }
                transport.productName = ListFormat.joinToString(nonEmpty, " ", null, null, null, 62);
            }
            // TEST UNIT READY, retried until the medium answers
            for (int attempt = 0; attempt < 6 && transport.transfer(new byte[6], null, false, 0, 0) != 0; attempt++) {
                // Each failed readiness check gets a sense request and a 400 ms pause; after 6
                // failed attempts, setup goes on anyway.
                transport.reset();
                Thread.sleep(400);
            }
            byte[] capacityReply = new byte[8];
            // READ CAPACITY (10)
            if (transport.transfer(new byte[]{37, 0, 0, 0, 0, 0, 0, 0, 0, 0}, capacityReply, true, 8, 0) == 0) {
                ByteBuffer replyBuffer = ByteBuffer.wrap(capacityReply);
                ByteOrder order = ByteOrder.BIG_ENDIAN;
                ByteBuffer shortCapacity = replyBuffer.order(order);
                // The mask reads the first four bytes as unsigned, so all ones stay 4294967295
                // instead of becoming -1.
                long lastAddress = shortCapacity.getInt(0) & 4294967295L;
                transport.blockSize = shortCapacity.getInt(4);
                // All ones means the address does not fit in 32 bits, so the 16-byte capacity
                // command supplies an 8-byte address and the block size at byte 8.
                if (lastAddress == 4294967295L) {
                    byte[] longReply = new byte[32];
                    // READ CAPACITY (16)
                    byte[] command = new byte[16];
                    command[0] = -98;
                    command[1] = 16;
                    command[13] = 32;
                    if (transport.transfer(command, longReply, true, 32, 0) != 0) {
                        return false;
                    }
                    ByteBuffer capacity = ByteBuffer.wrap(longReply).order(order);
                    transport.lastBlock = capacity.getLong(0) + 1;
                    transport.blockSize = capacity.getInt(8);
                } else {
                    transport.lastBlock = lastAddress + 1;
                }
                if (transport.lastBlock > 0) {
                    int size = transport.blockSize;
                    if (512 <= size && size < 4097) {
                        return true;
                    }
                }
            }
            return false;
        } catch (Throwable thrown) {
            // Checked exceptions, such as InterruptedException from Thread.sleep, leave through
            // rethrow without a throws clause.
            throw rethrow(thrown);
        }
    }

    public UsbCardTransport(UsbDeviceConnection deviceConnection, UsbInterface storageInterface, UsbEndpoint bulkIn, UsbEndpoint bulkOut, int logicalUnit) {
        connection = deviceConnection;
        usbInterface = storageInterface;
        inEndpoint = bulkIn;
        outEndpoint = bulkOut;
        lun = logicalUnit;
        blockSize = 512;
        productName = "";
        commandTag = 1;
        maxChunk = Build.VERSION.SDK_INT >= 28 ? 1048576 : 16384;
        transferBuffer = new LazyBuffer(new ValueSupplier(4));
    }

    /**
     * A failed interface release is ignored, so the connection still closes.
     */
    public final void close() {
        try {
            connection.releaseInterface(usbInterface);
        } catch (Exception e) {
        }
        connection.close();
    }

    /**
     * Sends a control request addressed to this interface, then clears halt on both bulk
     * endpoints.
     */
    public final void resetDevice() {
        connection.controlTransfer(33, 255, 0, usbInterface.getId(), null, 0, 1000);
        clearHalt(inEndpoint);
        clearHalt(outEndpoint);
    }

    /**
     * A control request aimed at the endpoint's address, with a 1-second timeout.
     */
    public final void clearHalt(UsbEndpoint usbEndpoint) {
        connection.controlTransfer(2, 1, 0, usbEndpoint.getAddress(), null, 0, 1000);
    }

    /**
     * The command goes in command. Data moves through data, starting at offset for length bytes,
     * and dataIn marks data coming from the device. Returns the status byte, where 0 means passed.
     */
    public final int transfer(byte[] command, byte[] data, boolean dataIn, int length, int offset) {
        // The tag is read before the increment, so the first command uses tag 1.
        int tag = commandTag;
        commandTag = tag + 1;
        // Command block wrapper, signature "USBC"
        ByteBuffer wrapper = ByteBuffer.allocate(31);
        // 4 + 4 + 4 + 1 + 1 + 1 + 16 bytes make the 31: signature, tag, data length, direction
        // flag (-128 for device to host), LUN and command length, then the command itself.
        wrapper.order(ByteOrder.LITTLE_ENDIAN).putInt(1128420181).putInt(tag).putInt(length).put(dataIn ? (byte) -128 : (byte) 0).put((byte) lun).put((byte) command.length);
        // Arrays.copyOf pads a 6-byte or 10-byte command with zeros to the fixed 16 bytes.
        wrapper.put(Arrays.copyOf(command, 16));
        byte[] array = wrapper.array();
        if (connection.bulkTransfer(outEndpoint, array, 31, 5000) != 31) {
            resetDevice();
            Log2.error("The reader stopped answering.");
            return 0;
        }
        // Data moves in chunks of at most maxChunk until length bytes are done. A negative count
        // clears halt on that endpoint and stops the loop, and the status is still read
        // afterwards.
        if (data != null && length > 0) {
            int done = 0;
            int transferred;
            do {
                if (done >= length) {
                    break;
                }
                UsbEndpoint dataEndpoint = dataIn ? inEndpoint : outEndpoint;
                int position = offset + done;
                int chunk = Math.min(maxChunk, length - done);
                if (Build.VERSION.SDK_INT >= 28) {
                    transferred = connection.bulkTransfer(dataEndpoint, data, position, chunk, 20000);
                } else if (position == 0) {
                    transferred = connection.bulkTransfer(dataEndpoint, data, chunk, 20000);
                } else {
                    // Older APIs cannot transfer at an offset, so go through a shared buffer
                    LazyBuffer shared = transferBuffer;
                    if (!dataIn) {
                        System.arraycopy(data, position, (byte[]) shared.getValue(), 0, chunk);
                    }
                    transferred = connection.bulkTransfer(dataEndpoint, (byte[]) shared.getValue(), chunk, 20000);
                    if (dataIn && transferred > 0) {
                        System.arraycopy((byte[]) shared.getValue(), 0, data, position, transferred);
                    }
                }
                if (transferred < 0) {
                    clearHalt(dataIn ? inEndpoint : outEndpoint);
                    break;
                }
                // For reads, a zero-byte transfer also ends the loop before length is reached.
                done += transferred;
            } while (!dataIn || transferred != 0);
        }
        // Command status wrapper, signature "USBS"
        byte[] status = new byte[13];
        // If the first read is short, the status wrapper is read once more after clearing halt on
        // the in endpoint.
        int received = connection.bulkTransfer(inEndpoint, status, 13, 20000);
        if (received != 13) {
            clearHalt(inEndpoint);
            received = connection.bulkTransfer(inEndpoint, status, 13, 20000);
        }
        if (received == 13) {
            ByteBuffer statusWrapper = ByteBuffer.wrap(status).order(ByteOrder.LITTLE_ENDIAN);
            // A reply carrying another tag is treated as out of turn and resets the device.
            if (statusWrapper.getInt(0) == 1396855637 && statusWrapper.getInt(4) == tag) {
                return status[12] & 0xff;
            }
            resetDevice();
            Log2.error("The reader answered out of turn.");
            return 0;
        }
        resetDevice();
        Log2.error("The reader stopped answering.");
        return 0;
    }

    /**
     * Sends a sense request, discards the 18-byte reply and ignores any exception; callers use it
     * between a failed command and its retry.
     */
    public final void reset() {
        try {
            // REQUEST SENSE
            byte[] command = {3, 0, 0, 0, 18, 0};
            byte[] sense = new byte[18];
            transfer(command, sense, true, sense.length, 0);
        } catch (Exception e) {
        }
    }

    public final void readBlocks(long startBlock, byte[] data, int length) throws IOException {

        int offset = 0;
        while (offset < length) {
            // With 512-byte blocks this allows 240 blocks, or 122,880 bytes per command; with
            // 4096-byte blocks it allows 30.
            int maxBlocks = 122880 / blockSize;
            if (maxBlocks < 1) {
                maxBlocks = 1;
            }
            // length must be whole blocks. A remainder under one block gives a count of 0
            // and the offset stops advancing.
            int count = Math.min(maxBlocks, (length - offset) / blockSize);
            int byteCount = blockSize * count;
            // The block number advances by whole blocks: an offset of 122,880 at 512 bytes per
            // block adds 240.
            long block = startBlock + ((long) offset / blockSize);
            byte[] command = buildCommand(40, count, block);
            // A failed read gets one retry after reset, and then an IOException names the block.
            if (transfer(command, data, true, byteCount, offset) != 0) {
                reset();
                if (transfer(command, data, true, byteCount, offset) != 0) {
                    throw new IOException("The card could not be read at block " + block + ".");
                }
            }
            offset += byteCount;
        }
    }


    public final void writeBlocks(long startBlock, byte[] data, int length) throws IOException {
        int offset = 0;
        while (offset < length) {
            int maxBlocks = 122880 / blockSize;
            if (maxBlocks < 1) {
                maxBlocks = 1;
            }
            // Same chunking as readBlocks, so length must again be a whole number of blocks.
            int count = Math.min(maxBlocks, (length - offset) / blockSize);
            int byteCount = blockSize * count;
            long block = startBlock + ((long) offset / blockSize);
            byte[] command = buildCommand(42, count, block);
            // Data flows out of data starting at offset; one retry follows a reset, and then an
            // IOException.
            if (transfer(command, data, false, byteCount, offset) != 0) {
                reset();
                if (transfer(command, data, false, byteCount, offset) != 0) {
                    throw new IOException("The card refused a write at block " + block + ". If it has a lock switch, slide it up.");
                }
            }

            offset += byteCount;
        }
    }

    // Builds a 10-byte command, or the 16-byte form when the range passes 32-bit block addresses
    public static byte[] buildCommand(int opcode, int count, long block) {
        int index = 0;
        // The 16-byte form is used once block plus count passes 4294967295; for example, block
        // 4294967290 with count 10 needs it.
        if ((count + block) > 4294967295L) {
            byte[] command = new byte[16];
            // Adding 96 gives the 16-byte variant of the same opcode.
            command[0] = (byte) (opcode + 96);
            int addressIndex = 0;
            while (addressIndex < 8) {
                // Bytes 2 to 9 hold the 64-bit address and bytes 10 to 13 the 32-bit count, both
                // big-endian.
                command[addressIndex + 2] = (byte) (block >> (56-(addressIndex * 8)));
                addressIndex++;
            }
            while (index < 4) {
                command[index + 10] = (byte) (count >> (24-(index * 8)));
                index++;
            }
            return command;
        }
        byte[] command = new byte[10];
        command[0] = (byte) opcode;
        while (index < 4) {
            // Bytes 2–5 hold the address big-endian, and bytes 7–8 a 16-bit count, so it must stay
            // at or below 65535.
            command[index + 2] = (byte) (block >> (24-(index * 8)));
            index++;
        }
        command[7] = (byte) (count >> 8);
        command[8] = (byte) count;
        return command;
    }

    /** BlockDevice: sectors of 512 bytes, as the card's blocks. */
    @Override
    public void write(long sector, byte[] data, int length) throws IOException {
        // Sector numbers convert through bytes: sector 8 is byte 4096, which is block 1 with
        // 4096-byte blocks, and the multiplication is done in long.
        writeBlocks(sector * SECTOR_SIZE / blockSize, data, length);
    }

    /**
     * The unchecked cast lets any Throwable be thrown as if it were unchecked, so this method
     * never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
