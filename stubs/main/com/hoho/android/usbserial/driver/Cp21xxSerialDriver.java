// Stand-in for usb-serial-for-android's CP210x driver (Silicon Labs, vendor 4292).
package com.hoho.android.usbserial.driver;

import android.hardware.usb.UsbDevice;

import java.io.IOException;

public class Cp21xxSerialDriver extends CommonUsbSerialDriver {
    public static final int VENDOR_SILABS = 4292;

    public Cp21xxSerialDriver(UsbDevice device) {
        super(device, 1, Cp21xxSerialPort::new);
    }

    /** CP210x vendor requests go to the interface; 0x41 is vendor, host to interface. */
    public static class Cp21xxSerialPort extends CommonUsbSerialPort {
        private static final int REQTYPE_HOST_TO_INTERFACE = 0x41;
        private static final int IFC_ENABLE = 0x00;
        private static final int SET_LINE_CTL = 0x03;
        private static final int SET_MHS = 0x07;
        private static final int SET_BAUDRATE = 0x1E;

        // Cached line states; UsbSerialIo keeps them in sync when it sets both lines at once.
        private boolean dtr;
        private boolean rts;

        @Override
        protected void openInit() throws IOException {
            control(REQTYPE_HOST_TO_INTERFACE, IFC_ENABLE, 1, portNumber, null, "Enable UART");
            setControlLines();
        }

        @Override
        public void close() throws IOException {
            if (connection != null) {
                try {
                    control(REQTYPE_HOST_TO_INTERFACE, IFC_ENABLE, 0, portNumber, null, "Disable UART");
                } catch (IOException ignored) {
                    // closing anyway
                }
            }
            super.close();
        }

        @Override
        protected void setLine(int baudRate, int dataBits, int stop, int parity) throws IOException {
            byte[] rate = {(byte) baudRate, (byte) (baudRate >> 8), (byte) (baudRate >> 16), (byte) (baudRate >> 24)};
            control(REQTYPE_HOST_TO_INTERFACE, SET_BAUDRATE, 0, portNumber, rate, "Set baud rate");
            // bits 0-3 stop bits (0 = 1, 1 = 1.5, 2 = 2), bits 4-7 parity, bits 8-15 data bits
            int value = (dataBits << 8) | ((parity & 0xF) << 4) | stop;
            control(REQTYPE_HOST_TO_INTERFACE, SET_LINE_CTL, value, portNumber, null, "Set line control");
        }

        @Override
        public void setDTR(boolean value) throws IOException {
            dtr = value;
            control(REQTYPE_HOST_TO_INTERFACE, SET_MHS, value ? 0x0101 : 0x0100, portNumber, null, "Set DTR");
        }

        @Override
        public void setRTS(boolean value) throws IOException {
            rts = value;
            control(REQTYPE_HOST_TO_INTERFACE, SET_MHS, value ? 0x0202 : 0x0200, portNumber, null, "Set RTS");
        }

        private void setControlLines() throws IOException {
            // bit 0 DTR, bit 1 RTS; bits 8 and 9 say both are written
            int value = (dtr ? 1 : 0) | (rts ? 2 : 0) | 0x0300;
            control(REQTYPE_HOST_TO_INTERFACE, SET_MHS, value, portNumber, null, "Set control lines");
        }
    }
}
