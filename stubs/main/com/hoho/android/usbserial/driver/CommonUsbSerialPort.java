// Stand-in for usb-serial-for-android's common port code: bytes over the device's bulk endpoints.
package com.hoho.android.usbserial.driver;

import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;

import java.io.IOException;
import java.util.Arrays;

/**
 * Shared part of every chip's port: claims the interface, finds its bulk IN and OUT endpoints and moves
 * bytes with bulkTransfer. Subclasses send the chip's control requests for line settings.
 */
public abstract class CommonUsbSerialPort implements UsbSerialPort {
    // set by CommonUsbSerialDriver
    protected UsbSerialDriver driver;
    protected UsbDevice device;
    protected int portNumber;
    protected UsbDeviceConnection connection;
    protected UsbInterface dataInterface;
    protected UsbEndpoint readEndpoint;
    protected UsbEndpoint writeEndpoint;

    @Override
    public UsbSerialDriver getDriver() {
        return driver;
    }

    @Override
    public UsbDevice getDevice() {
        return device;
    }

    @Override
    public int getPortNumber() {
        return portNumber;
    }

    @Override
    public boolean isOpen() {
        return connection != null;
    }

    /** The interface holding the data endpoints; by default the one numbered like the port. */
    protected UsbInterface findDataInterface() {
        int count = device.getInterfaceCount();
        return count == 0 ? null : device.getInterface(Math.min(portNumber, count - 1));
    }

    /** Chip set-up after the endpoints are found (line coding, resets). */
    protected abstract void openInit() throws IOException;

    @Override
    public void open(UsbDeviceConnection conn) throws IOException {
        if (connection != null) {
            throw new IOException("Already open");
        }
        if (conn == null) {
            throw new IOException("Connection is null");
        }
        UsbInterface iface = findDataInterface();
        if (iface == null) {
            throw new IOException("The device has no interface");
        }
        if (!conn.claimInterface(iface, true)) {
            throw new IOException("Could not claim the USB interface");
        }
        UsbEndpoint in = null;
        UsbEndpoint out = null;
        for (int i = 0; i < iface.getEndpointCount(); i++) {
            UsbEndpoint ep = iface.getEndpoint(i);
            if (ep.getType() != UsbConstants.USB_ENDPOINT_XFER_BULK) {
                continue;
            }
            if (ep.getDirection() == UsbConstants.USB_DIR_IN) {
                if (in == null) in = ep;
            } else if (out == null) {
                out = ep;
            }
        }
        if (in == null || out == null) {
            conn.releaseInterface(iface);
            throw new IOException("No bulk endpoints on the USB interface");
        }
        connection = conn;
        dataInterface = iface;
        readEndpoint = in;
        writeEndpoint = out;
        try {
            openInit();
        } catch (IOException e) {
            try {
                close();
            } catch (IOException ignored) {
                // already failing
            }
            throw e;
        }
    }

    @Override
    public void close() throws IOException {
        UsbDeviceConnection conn = connection;
        if (conn == null) {
            throw new IOException("Already closed");
        }
        connection = null;
        try {
            if (dataInterface != null) {
                conn.releaseInterface(dataInterface);
            }
        } finally {
            conn.close();
        }
    }

    protected final UsbDeviceConnection requireOpen() throws IOException {
        UsbDeviceConnection conn = connection;
        if (conn == null) {
            throw new IOException("Port not open");
        }
        return conn;
    }

    @Override
    public int read(byte[] dest, int timeoutMs) throws IOException {
        UsbDeviceConnection conn = requireOpen();
        if (dest.length == 0) {
            throw new IllegalArgumentException("Read buffer too small");
        }
        long start = System.currentTimeMillis();
        int n = conn.bulkTransfer(readEndpoint, dest, dest.length, Math.max(timeoutMs, 0));
        if (n < 0) {
            // bulkTransfer gives -1 both for a timeout and for an error; a closed port is an error.
            if (connection == null) {
                throw new IOException("Connection closed");
            }
            // A transfer that gave up long before its timeout would make the caller's read loop spin.
            if (System.currentTimeMillis() - start < Math.min(timeoutMs, 5)) {
                try {
                    Thread.sleep(5);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    throw new java.io.InterruptedIOException("Read interrupted");
                }
            }
            return 0;
        }
        return filterRead(dest, n);
    }

    @Override
    public void setParameters(int baudRate, int dataBits, int stopBits, int parity) throws IOException {
        if (baudRate <= 0) {
            throw new IllegalArgumentException("Invalid baud rate: " + baudRate);
        }
        setLine(baudRate, dataBits, stopBits == 2 ? 2 : stopBits == 3 ? 1 : 0, parity);
    }

    /** Sends the chip's line settings; stop is 0 for 1 stop bit, 1 for 1.5, 2 for 2. */
    protected abstract void setLine(int baudRate, int dataBits, int stop, int parity) throws IOException;

    /** Removes chip-specific framing from what was read; returns the number of data bytes left. */
    protected int filterRead(byte[] buffer, int length) {
        return length;
    }

    @Override
    public void write(byte[] src, int timeoutMs) throws SerialTimeoutException {
        UsbDeviceConnection conn = connection;
        if (conn == null) {
            throw sneakyThrow(new IOException("Port not open"));
        }
        long deadline = System.currentTimeMillis() + timeoutMs;
        int packet = Math.max(writeEndpoint.getMaxPacketSize(), 64);
        int offset = 0;
        while (offset < src.length) {
            int chunk = Math.min(src.length - offset, packet * 16);
            byte[] part = offset == 0 && chunk == src.length ? src : Arrays.copyOfRange(src, offset, offset + chunk);
            int left = (int) (deadline - System.currentTimeMillis());
            int n = left <= 0 ? -1 : conn.bulkTransfer(writeEndpoint, part, chunk, left);
            if (n <= 0) {
                throw new SerialTimeoutException("Error writing " + chunk + " bytes at offset " + offset
                        + " of total " + src.length, offset);
            }
            offset += n;
        }
    }

    /** A vendor or class request from host to device; a negative answer becomes an IOException. */
    protected final void control(int requestType, int request, int value, int index, byte[] data, String what)
            throws IOException {
        int length = data == null ? 0 : data.length;
        int result = requireOpen().controlTransfer(requestType, request, value, index, data, length, 5000);
        if (result < 0) {
            throw new IOException(what + " failed: result=" + result);
        }
    }

    @SuppressWarnings("unchecked")
    protected static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
