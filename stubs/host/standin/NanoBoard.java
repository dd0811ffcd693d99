// Stand-in for an Arduino Nano (ATmega328P, 32 KB flash in 128-byte pages) behind a CH340, running the STK500v1 bootloader.
package standin;

import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbEndpoint;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * DTR going on resets the chip into the bootloader, which then answers STK500v1 frames at its baud rate (the CH340's
 * baud register decides what the host sends at): INSYNC, the answer, OK; NOSYNC for a frame without CRC_EOP.
 */
public final class NanoBoard implements UsbBench.UsbStandIn {
    public final byte[] flash = new byte[32768];
    public byte[] signature = {0x1E, (byte) 0x95, 0x0F};
    /** The bootloader's baud rate. */
    public int baud = 115200;
    /** Byte addresses of the pages written, in order. */
    public final List<Integer> pagesWritten = new ArrayList<>();
    /** A page (byte address) whose next write keeps one bit wrong. */
    public int badWriteAt = -1;
    public final UsbDevice device = UsbBench.device("nano", 6790, 29987, "USB2.0-Serial",
        UsbBench.iface(0, 255, 1, 2, UsbBench.bulk(0x82), UsbBench.bulk(0x02)));

    private final ByteArrayOutputStream in = new ByteArrayOutputStream();
    private final LinkedBlockingQueue<Byte> out = new LinkedBlockingQueue<>();
    private boolean dtr;
    private boolean loader;
    private int hostBaud;
    private int address;

    public NanoBoard() {
        Arrays.fill(flash, (byte) 0xFF);
    }

    public NanoBoard plug(boolean permitted) {
        UsbBench.plug(device, this, permitted);
        return this;
    }

    @Override
    public synchronized int control(int requestType, int request, int value, int index, byte[] buffer, int offset, int length) {
        if (request == 0x9A && value == 0x1312) hostBaud = 12000000 / ((1 << 3 * (3 - (index & 3))) * (256 - (index >> 8 & 0xFF)));
        if (request == 0xA4) {
            boolean on = (value & 0x20) == 0;
            if (on && !dtr) {
                loader = true;
                in.reset();
                out.clear();
            }
            dtr = on;
        }
        return length;
    }

    @Override
    public synchronized int bulkOut(UsbEndpoint endpoint, byte[] data, int offset, int length) {
        // Bytes sent at a baud more than a thirtieth away from the bootloader's are dropped whole
        // here, where a real UART would take in garbled bytes.
        if (!loader || Math.abs(hostBaud - baud) * 30 > baud) return length;
        in.write(data, offset, length);
        byte[] b = in.toByteArray();
        int p = 0;
        while (p < b.length) {
            int left = b.length - p;
            int n = switch (b[p]) {
                case 0x64 -> left < 3 ? left + 1 : 5 + word(b, p + 1);
                case 0x42 -> 22;
                case 0x45 -> 7;
                case 0x74 -> 5;
                case 0x55 -> 4;
                case 0x41 -> 3;
                default -> 2;
            };
            if (n > left) break;
            if (b[p + n - 1] != 0x20) out.add((byte) 0x15);
            else answer(b, p);
            p += n;
        }
        in.reset();
        in.write(b, p, b.length - p);
        return length;
    }

    private static int word(byte[] b, int at) {
        return (b[at] & 0xFF) << 8 | b[at + 1] & 0xFF;
    }

    private void answer(byte[] b, int p) {
        out.add((byte) 0x14);
        switch (b[p]) {
            case 0x41:
                out.add((byte) (b[p + 1] == (byte) 0x81 ? 8 : b[p + 1] == (byte) 0x82 ? 0 : 3));
                break;
            case 0x55:
                address = ((b[p + 1] & 0xFF) | (b[p + 2] & 0xFF) << 8) * 2;
                break;
            case 0x64:
                pagesWritten.add(address);
                System.arraycopy(b, p + 4, flash, address, word(b, p + 1));
                if (address == badWriteAt) {
                    flash[address + 5] ^= 4;
                    badWriteAt = -1;
                }
                break;
            case 0x74:
                // The memory type byte is ignored here and flash is always read, while an STK500v1
                // frame can ask for EEPROM with 'E'.
                for (int i = 0; i < word(b, p + 1); i++) out.add(flash[address + i]);
                break;
            case 0x75:
                for (byte s : signature) out.add(s);
                break;
            default:
        }
        out.add((byte) 0x10);
    }

    @Override
    public int bulkIn(UsbEndpoint endpoint, byte[] buffer, int offset, int length, int timeoutMs) {
        return UsbBench.take(out, buffer, offset, length, timeoutMs);
    }
}
