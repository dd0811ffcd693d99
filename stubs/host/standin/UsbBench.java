// Stand-in for the USB devices a phone would have plugged in: builds a UsbDevice, plugs it into
// Robolectric's UsbManager, and carries the app's bulk and control transfers to a device stand-in
// (UsbStandIn) by the endpoint's direction. Tests name both shadows in @Config(shadows = ...).
package standin;

import android.content.Context;
import android.hardware.usb.IUsbSerialReader;
import android.hardware.usb.UsbConfiguration;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;
import android.os.Parcelable;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowUsbManager;

public final class UsbBench {
    /** What a plugged device does with the transfers it gets. */
    public interface UsbStandIn {
        /** Takes bytes sent to an OUT endpoint; returns how many it took. */
        int bulkOut(UsbEndpoint endpoint, byte[] data, int offset, int length);

        /** Fills bytes for an IN endpoint; returns the count, or -1 when nothing came within the timeout. */
        int bulkIn(UsbEndpoint endpoint, byte[] buffer, int offset, int length, int timeoutMs);

        /** A control transfer; returns the count, as the platform does. */
        default int control(int requestType, int request, int value, int index, byte[] buffer, int offset, int length) {
            return length;
        }
    }

    private static final Map<String, UsbStandIn> plugged = new ConcurrentHashMap<>();
    private static final Map<UsbDeviceConnection, UsbStandIn> connections = new ConcurrentHashMap<>();

    private UsbBench() {
    }

    public static UsbEndpoint bulk(int address) {
        return new UsbEndpoint(address, UsbConstants.USB_ENDPOINT_XFER_BULK, 64, 0);
    }

    public static UsbInterface iface(int id, int interfaceClass, int subclass, int protocol, UsbEndpoint... endpoints) {
        UsbInterface i = new UsbInterface(id, 0, "if" + id, interfaceClass, subclass, protocol);
        i.setEndpoints(endpoints);
        return i;
    }

    public static UsbDevice device(String name, int vendorId, int productId, String product, UsbInterface... interfaces) {
        UsbConfiguration config = new UsbConfiguration(1, "config", 0, 50);
        config.setInterfaces((Parcelable[]) interfaces);
        return new UsbDevice.Builder("/dev/bus/usb/001/" + name, vendorId, productId, 0, 0, 0, "Maker", product, "1.0",
            new UsbConfiguration[]{config}, "0001", false, false, false, false, false)
            .build(new IUsbSerialReader.Stub() {
                @Override
                public String getSerial(String packageName) {
                    return "0001";
                }
            });
    }

    /** Plugs the device in, with or without the app's permission. */
    public static void plug(UsbDevice device, UsbStandIn standIn, boolean permitted) {
        plugged.put(device.getDeviceName(), standIn);
        ShadowUsbManager usb = Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(Context.USB_SERVICE));
        usb.addOrUpdateUsbDevice(device, permitted);
    }

    /** Hands a serial device's answer to a bulk IN transfer: waits for the first byte, takes what else is there. */
    public static int take(LinkedBlockingQueue<Byte> answer, byte[] buffer, int offset, int length, int timeoutMs) {
        try {
            int n = 0;
            for (Byte b = answer.poll(timeoutMs, TimeUnit.MILLISECONDS); b != null; b = n < length ? answer.poll() : null) {
                buffer[offset + n++] = b;
            }
            return n > 0 ? n : -1;
        } catch (InterruptedException e) {
            return -1;
        }
    }

    /** Ties each opened connection to the stand-in of its device. */
    @Implements(UsbManager.class)
    public static class ManagerShadow extends ShadowUsbManager {
        @Implementation
        @Override
        protected UsbDeviceConnection openDevice(UsbDevice device) {
            UsbDeviceConnection connection = super.openDevice(device);
            UsbStandIn standIn = plugged.get(device.getDeviceName());
            if (connection != null && standIn != null) connections.put(connection, standIn);
            return connection;
        }
    }

    /** Carries transfers to the device's stand-in instead of Robolectric's single outgoing pipe. */
    @Implements(UsbDeviceConnection.class)
    public static class ConnectionShadow {
        @RealObject
        private UsbDeviceConnection real;

        private UsbStandIn standIn() {
            UsbStandIn s = connections.get(real);
            if (s == null) throw new IllegalStateException("no device stand-in behind this connection");
            return s;
        }

        @Implementation
        protected boolean claimInterface(UsbInterface intf, boolean force) {
            return true;
        }

        @Implementation
        protected boolean releaseInterface(UsbInterface intf) {
            return true;
        }

        @Implementation
        protected void close() {
            connections.remove(real);
        }

        @Implementation
        protected int controlTransfer(int requestType, int request, int value, int index, byte[] buffer, int length, int timeout) {
            return standIn().control(requestType, request, value, index, buffer, 0, length);
        }

        @Implementation
        protected int controlTransfer(int requestType, int request, int value, int index, byte[] buffer, int offset, int length,
                                      int timeout) {
            return standIn().control(requestType, request, value, index, buffer, offset, length);
        }

        @Implementation
        protected int bulkTransfer(UsbEndpoint endpoint, byte[] buffer, int length, int timeout) {
            return bulkTransfer(endpoint, buffer, 0, length, timeout);
        }

        @Implementation
        protected int bulkTransfer(UsbEndpoint endpoint, byte[] buffer, int offset, int length, int timeout) {
            if (endpoint.getDirection() == UsbConstants.USB_DIR_OUT) return standIn().bulkOut(endpoint, buffer, offset, length);
            return standIn().bulkIn(endpoint, buffer, offset, length, timeout);
        }
    }
}
