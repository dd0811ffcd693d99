// Stand-in for usb-serial-for-android's UsbSerialPort: one serial port of a USB serial chip.
package com.hoho.android.usbserial.driver;

import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;

import java.io.Closeable;
import java.io.IOException;

public interface UsbSerialPort extends Closeable {
    int DATABITS_8 = 8;
    int STOPBITS_1 = 1;
    int PARITY_NONE = 0;

    UsbSerialDriver getDriver();

    UsbDevice getDevice();

    int getPortNumber();

    boolean isOpen();

    /** Claims the port's interface on the connection and sets the chip up. */
    void open(UsbDeviceConnection connection) throws IOException;

    @Override
    void close() throws IOException;

    /** Reads what the chip has (up to dest.length bytes); 0 when nothing came within the timeout. */
    int read(byte[] dest, int timeoutMs) throws IOException;

    /** Writes all bytes, failing with SerialTimeoutException when the chip does not take them in time. */
    void write(byte[] src, int timeoutMs) throws SerialTimeoutException;

    void setParameters(int baudRate, int dataBits, int stopBits, int parity) throws IOException;

    void setDTR(boolean value) throws IOException;

    void setRTS(boolean value) throws IOException;
}
