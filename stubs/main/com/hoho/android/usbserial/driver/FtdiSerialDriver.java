// Stand-in for usb-serial-for-android's FTDI driver (FT232 and kin, vendor 1027).
package com.hoho.android.usbserial.driver;

import android.hardware.usb.UsbDevice;

import java.io.IOException;

public class FtdiSerialDriver extends CommonUsbSerialDriver {
    public static final int VENDOR_FTDI = 1027;

    /**
     * A device that reports no interfaces still gets one port here, whereas the library's FTDI
     * driver makes one port per interface and so would give none.
     */
    public FtdiSerialDriver(UsbDevice device) {
        // multi-port chips have one interface per port
        super(device, Math.max(1, device.getInterfaceCount()), FtdiSerialPort::new);
    }

    /** FTDI vendor requests (0x40) address the port as index port + 1; reads carry 2 status bytes a packet. */
    public static class FtdiSerialPort extends CommonUsbSerialPort {
        private static final int REQTYPE_OUT = 0x40;
        private static final int SIO_RESET = 0;
        private static final int SIO_MODEM_CTRL = 1;
        private static final int SIO_SET_BAUD_RATE = 3;
        private static final int SIO_SET_DATA = 4;
        private static final int BASE_CLOCK = 3000000;
        // encoding of the eighths of the divisor
        private static final int[] FRACTION_CODE = {0, 3, 2, 4, 1, 5, 6, 7};

        private int index() {
            return portNumber + 1;
        }

        @Override
        protected void openInit() throws IOException {
            control(REQTYPE_OUT, SIO_RESET, 0, index(), null, "Reset");
            setParameters(9600, 8, 1, 0);
        }

        @Override
        protected int filterRead(byte[] buffer, int length) {
            int mps = readEndpoint.getMaxPacketSize();
            int packet = mps > 2 ? mps : 64;
            int out = 0;
            for (int start = 0; start < length; start += packet) {
                int end = Math.min(start + packet, length);
                for (int i = start + 2; i < end; i++) {
                    buffer[out++] = buffer[i];
                }
            }
            return out;
        }

        @Override
        protected void setLine(int baudRate, int dataBits, int stop, int parity) throws IOException {
            int eighths = Math.round(BASE_CLOCK * 8f / baudRate);
            int whole = eighths >> 3;
            int code = FRACTION_CODE[eighths & 7];
            if (whole == 0 || whole > 0x3FFF) {
                throw new IOException("Unsupported baud rate: " + baudRate);
            }
            if (whole == 1 && code == 0) {
                whole = 0; // 3 Mbaud
            }
            int value = whole | (code & 3) << 14;
            int index = (code >> 2) << 8 | index();
            control(REQTYPE_OUT, SIO_SET_BAUD_RATE, value, index, null, "Set baud rate");
            control(REQTYPE_OUT, SIO_SET_DATA, dataBits | (parity & 7) << 8 | stop << 11, index(), null, "Set data format");
        }

        @Override
        public void setDTR(boolean value) throws IOException {
            control(REQTYPE_OUT, SIO_MODEM_CTRL, value ? 0x0101 : 0x0100, index(), null, "Set DTR");
        }

        @Override
        public void setRTS(boolean value) throws IOException {
            control(REQTYPE_OUT, SIO_MODEM_CTRL, value ? 0x0202 : 0x0200, index(), null, "Set RTS");
        }
    }
}
