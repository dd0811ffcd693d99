// Stand-in for usb-serial-for-android's CH340/CH341 driver (WCH, vendor 6790).
package com.hoho.android.usbserial.driver;

import android.hardware.usb.UsbDevice;

import java.io.IOException;

public class Ch34xSerialDriver extends CommonUsbSerialDriver {
    public static final int VENDOR_QINHENG = 6790;

    public Ch34xSerialDriver(UsbDevice device) {
        super(device, 1, Ch34xSerialPort::new);
    }

    /** CH34x vendor requests: 0xA1 init, 0x9A register write, 0xA4 modem control (active low). */
    public static class Ch34xSerialPort extends CommonUsbSerialPort {
        private static final int REQTYPE_OUT = 0x40;
        private static final int REQ_SERIAL_INIT = 0xA1;
        private static final int REQ_WRITE_REG = 0x9A;
        private static final int REQ_MODEM_CTRL = 0xA4;
        private static final int REG_BAUD = 0x1312;
        private static final int REG_LCR = 0x2518;
        private static final int CLOCK = 12000000;

        // Cached line states; UsbSerialIo sets both fields and calls setControlLines once.
        private boolean dtr;
        private boolean rts;

        @Override
        protected void openInit() throws IOException {
            control(REQTYPE_OUT, REQ_SERIAL_INIT, 0, 0, null, "Init");
            setParameters(9600, 8, 1, 0);
            setControlLines();
        }

        @Override
        protected void setLine(int baudRate, int dataBits, int stop, int parity) throws IOException {
            // baud = CLOCK / (scale * divisor) with scale 1, 8, 64 or 512 (prescaler 3..0) and a
            // divisor of 2..256 stored as 256 - divisor; the smallest scale that fits is the finest.
            int prescaler = -1;
            int divisor = 0;
            for (int ps = 3; ps >= 0; ps--) {
                int scale = 1 << (3 * (3 - ps));
                int d = Math.round((float) CLOCK / ((float) scale * baudRate));
                if (d >= 2 && d <= 256) {
                    prescaler = ps;
                    divisor = d;
                    break;
                }
            }
            if (prescaler < 0) {
                throw new IOException("Unsupported baud rate: " + baudRate);
            }
            control(REQTYPE_OUT, REQ_WRITE_REG, REG_BAUD, ((256 - divisor) << 8) | 0x80 | prescaler, null, "Set baud rate");
            // 0x80 enables RX, 0x40 TX; low bits: data bits - 5, bit 2 two stop bits, bit 3 parity
            int lcr = 0xC0 | ((dataBits - 5) & 3);
            if (stop == 2) lcr |= 0x04;
            if (parity != 0) lcr |= 0x08 | ((parity - 1) & 3) << 4;
            control(REQTYPE_OUT, REQ_WRITE_REG, REG_LCR, lcr, null, "Set line control");
        }

        @Override
        public void setDTR(boolean value) throws IOException {
            dtr = value;
            setControlLines();
        }

        @Override
        public void setRTS(boolean value) throws IOException {
            rts = value;
            setControlLines();
        }

        private void setControlLines() throws IOException {
            int lines = (dtr ? 0x20 : 0) | (rts ? 0x40 : 0);
            control(REQTYPE_OUT, REQ_MODEM_CTRL, ~lines & 0xFFFF, 0, null, "Set control lines");
        }
    }
}
