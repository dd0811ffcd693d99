package unnamed;

import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;

import java.io.IOException;

/** Finds and opens the mass-storage interface (bulk-only transport, SCSI) of a USB card reader. */
public final class DeviceOpener {
    private DeviceOpener() {
    }

    /**
     * The first interface of class 8 (mass storage) speaking bulk-only transport (protocol 0x50)
     * with a bulk endpoint in each direction, or null.
     */
    public static UsbInterface findStorageInterface(UsbDevice device) {
        int count = device.getInterfaceCount();
        for (int i = 0; i < count; i++) {
            UsbInterface usbInterface = device.getInterface(i);
            if (usbInterface.getInterfaceClass() == UsbConstants.USB_CLASS_MASS_STORAGE
                    && usbInterface.getInterfaceProtocol() == 0x50
                    && bulkEndpoint(usbInterface, UsbConstants.USB_DIR_IN) != null
                    && bulkEndpoint(usbInterface, UsbConstants.USB_DIR_OUT) != null) {
                return usbInterface;
            }
        }
        return null;
    }

    /**
     * Compose's IconButton as it was merged under this name (VendoAlerts): onClick, modifier,
     * enabled, colors, content; defaults bit 2 modifier, bit 4 enabled, bits 8 and 16 the rest.
     */
    public static void AlertDialog0(CompletionCallback onClick, Modifier modifier, boolean enabled, Object colors,
            ComposableLambda content, Composer composer, int changed, int defaults) {
        IconButtons.iconButton(onClick, modifier, enabled, colors, content, composer, changed, defaults);
    }

    /**
     * Compose's SwitchDefaults.colors as it was merged under this name (VendoAlerts): the colors a
     * Switch is drawn with (checked thumb, unchecked track, checked track). The stand-in Switch draws
     * nothing, so they are only kept.
     */
    public static Object switchColors(long checkedThumb, long uncheckedTrack, long checkedTrack, Composer composer, int defaults) {
        return new long[]{checkedThumb, uncheckedTrack, checkedTrack};
    }

    static UsbEndpoint bulkEndpoint(UsbInterface usbInterface, int direction) {
        for (int i = 0; i < usbInterface.getEndpointCount(); i++) {
            UsbEndpoint endpoint = usbInterface.getEndpoint(i);
            if (endpoint.getType() == UsbConstants.USB_ENDPOINT_XFER_BULK && endpoint.getDirection() == direction) {
                return endpoint;
            }
        }
        return null;
    }

    /**
     * Opens the reader, claims its storage interface and runs the SCSI set-up (INQUIRY, TEST UNIT
     * READY, READ CAPACITY) on LUN 0. UsbCardTransport's code reads the status and data from the
     * endpoint in its first endpoint parameter and sends the command wrapper and written data to
     * the second, so the bulk-in endpoint goes first.
     */
    public static UsbCardTransport open(UsbManager usbManager, UsbDevice device) throws IOException {
        UsbInterface usbInterface = findStorageInterface(device);
        if (usbInterface == null) {
            throw new IOException("This USB device is not a card reader or USB drive.");
        }
        UsbDeviceConnection connection = usbManager.openDevice(device);
        if (connection == null) {
            throw new IOException("Android did not open the card reader (is USB allowed?).");
        }
        if (!connection.claimInterface(usbInterface, true)) {
            connection.close();
            throw new IOException("The card reader is in use by something else.");
        }
        UsbEndpoint bulkIn = bulkEndpoint(usbInterface, UsbConstants.USB_DIR_IN);
        UsbEndpoint bulkOut = bulkEndpoint(usbInterface, UsbConstants.USB_DIR_OUT);
        UsbCardTransport transport = new UsbCardTransport(connection, usbInterface, bulkIn, bulkOut, 0);
        boolean ready;
        try {
            ready = UsbCardTransport.initialize(transport);
        } catch (Throwable e) {
            transport.close();
            throw e;
        }
        if (!ready) {
            transport.close();
            throw new IOException("No card in the reader, or the reader did not answer. Push the card in fully and try again.");
        }
        // BlockDevice counts 512-byte sectors.
        transport.blockCount = transport.totalBytes() / BlockDevice.SECTOR_SIZE;
        return transport;
    }
}
