// Stand-in for usb-serial-for-android's CDC ACM driver (Arduino boards, vendor 9025).
package com.hoho.android.usbserial.driver;

import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbInterface;

import java.io.IOException;

public class CdcAcmSerialDriver extends CommonUsbSerialDriver {
    public static final int VENDOR_ARDUINO = 9025;

    public CdcAcmSerialDriver(UsbDevice device) {
        // This stub always builds exactly one port, whatever interfaces the device has, unlike the
        // library's CdcAcmSerialDriver, which counts the device's communication-class interfaces
        // and makes one port for each, so a board with two CDC ACM functions has two ports there
        // but only one here.
        super(device, 1, CdcAcmSerialPort::new);
    }

    /** CDC class requests (0x21) go to the control interface; data flows on the data interface. */
    public static class CdcAcmSerialPort extends CommonUsbSerialPort {
        private static final int REQTYPE_CLASS_OUT = 0x21;
        private static final int SET_LINE_CODING = 0x20;
        private static final int SET_CONTROL_LINE_STATE = 0x22;

        private int controlIndex;
        private boolean dtr;
        private boolean rts;

        @Override
        protected UsbInterface findDataInterface() {
            UsbInterface data = null;
            for (int i = 0; i < device.getInterfaceCount(); i++) {
                UsbInterface iface = device.getInterface(i);
                if (iface.getInterfaceClass() == UsbConstants.USB_CLASS_COMM) {
                    controlIndex = iface.getId();
                } else if (iface.getInterfaceClass() == UsbConstants.USB_CLASS_CDC_DATA && data == null) {
                    data = iface;
                }
            }
            if (data == null) {
                // single-interface boards carry control and data on one interface
                data = super.findDataInterface();
                if (data != null) controlIndex = data.getId();
            }
            return data;
        }

        @Override
        protected void openInit() throws IOException {
            setParameters(9600, 8, 1, 0);
        }

        @Override
        protected void setLine(int baudRate, int dataBits, int stop, int parity) throws IOException {
            byte[] coding = {(byte) baudRate, (byte) (baudRate >> 8), (byte) (baudRate >> 16), (byte) (baudRate >> 24),
                    (byte) stop, (byte) parity, (byte) dataBits};
            control(REQTYPE_CLASS_OUT, SET_LINE_CODING, 0, controlIndex, coding, "Set line coding");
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
            control(REQTYPE_CLASS_OUT, SET_CONTROL_LINE_STATE, (dtr ? 1 : 0) | (rts ? 2 : 0), controlIndex, null,
                    "Set control lines");
        }
    }
}
