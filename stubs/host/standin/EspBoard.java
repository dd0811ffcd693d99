// Stand-in for an ESP8266 board (NodeMCU style: a CP2102 whose DTR and RTS reach GPIO0 and EN) and its ROM loader.
package standin;

import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbEndpoint;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * RTS alone holds EN low (reset), DTR alone pulls GPIO0 low; the chip starts the ROM loader when EN rises while
 * GPIO0 is low. The loader takes SLIP frames (SYNC, FLASH_BEGIN, FLASH_DATA with its 0xEF-seeded XOR, FLASH_END) and
 * answers each with the status bytes 00 00, or 01 and an error. Its flash is NOR: a write only clears bits, and
 * FLASH_BEGIN erases with the ROM's fault (n sectors asked at offset 0 erase n + min(n, 16)).
 */
public final class EspBoard implements UsbBench.UsbStandIn {
    public final byte[] flash = new byte[1 << 20];
    /** False: the reset lines reach nothing, the chip never restarts. */
    public boolean resetWired = true;
    public int eraseSize = -1;
    /** The block whose next writes answer a bad status, and how many of them. */
    public int badBlock = -1;
    public int badWrites;
    /** In the ROM loader (GPIO0 was low when EN rose) until FLASH_END asks to start the firmware. */
    public boolean loader;
    /** The value field of every answer. */
    public int answerValue;
    public final UsbDevice device = UsbBench.device("esp", 4292, 60000, "CP2102 USB to UART Bridge Controller",
        UsbBench.iface(0, 255, 0, 0, UsbBench.bulk(0x81), UsbBench.bulk(0x01)));

    private final ByteArrayOutputStream frame = new ByteArrayOutputStream();
    private final LinkedBlockingQueue<Byte> out = new LinkedBlockingQueue<>();
    private boolean dtr;
    private boolean rts;
    private boolean reset;
    private boolean escaped;
    private int blockSize;

    public EspBoard plug() {
        UsbBench.plug(device, this, true);
        return this;
    }

    @Override
    public synchronized int control(int requestType, int request, int value, int index, byte[] buffer, int offset, int length) {
        if (request == 7 && resetWired) {
            if ((value & 0x100) != 0) dtr = (value & 1) != 0;
            if ((value & 0x200) != 0) rts = (value & 2) != 0;
            if (reset && !(rts && !dtr)) {
                loader = dtr && !rts;
                out.clear();
            }
            reset = rts && !dtr;
        }
        return length;
    }

    @Override
    public synchronized int bulkOut(UsbEndpoint endpoint, byte[] data, int offset, int length) {
        for (int i = offset; i < offset + length; i++) {
            int c = data[i] & 0xFF;
            if (c == 0xC0) {
                if (loader && frame.size() >= 8) command(ByteBuffer.wrap(frame.toByteArray()).order(ByteOrder.LITTLE_ENDIAN));
                frame.reset();
            } else if (escaped || c != 0xDB) {
                frame.write(!escaped ? c : c == 0xDC ? 0xC0 : 0xDB);
                escaped = false;
            } else {
                escaped = true;
            }
        }
        return length;
    }

    private void command(ByteBuffer f) {
        int op = f.get(1);
        int length = f.limit() - 8;
        int error = 0;
        if (f.get(0) != 0 || (f.getShort(2) & 0xFFFF) != length) {
            error = 5;
        } else if (op == 8) {
            for (int i = 0; i < 7; i++) answer(op, 0);
        } else if (op == 2) {
            eraseSize = f.getInt(8);
            blockSize = f.getInt(16);
            int sectors = (eraseSize + 4095) / 4096;
            Arrays.fill(flash, 0, (sectors + Math.min(sectors, 16)) * 4096, (byte) 0xFF);
        } else if (op == 3) {
            int sum = 0xEF;
            for (int i = 24; i < f.limit(); i++) sum ^= f.get(i) & 0xFF;
            int at = f.getInt(12) * blockSize;
            if (sum != f.getInt(4) || f.getInt(8) != length - 16) {
                error = 7;
            } else if (f.getInt(12) == badBlock && badWrites-- > 0) {
                error = 8;
            } else {
                for (int i = 24; i < f.limit(); i++) flash[at + i - 24] &= f.get(i);
            }
        } else if (op == 4) {
            loader = f.getInt(8) != 0;
        } else {
            error = 5;
        }
        answer(op, error);
    }

    private void answer(int op, int error) {
        ByteBuffer a = ByteBuffer.allocate(10).order(ByteOrder.LITTLE_ENDIAN).put((byte) 1).put((byte) op).putShort((short) 2)
            .putInt(answerValue).put((byte) (error == 0 ? 0 : 1)).put((byte) error);
        out.add((byte) 0xC0);
        for (byte b : a.array()) {
            if (b == (byte) 0xC0 || b == (byte) 0xDB) {
                out.add((byte) 0xDB);
                out.add((byte) (b == (byte) 0xC0 ? 0xDC : 0xDD));
            } else {
                out.add(b);
            }
        }
        out.add((byte) 0xC0);
    }

    @Override
    public int bulkIn(UsbEndpoint endpoint, byte[] buffer, int offset, int length, int timeoutMs) {
        return UsbBench.take(out, buffer, offset, length, timeoutMs);
    }
}
