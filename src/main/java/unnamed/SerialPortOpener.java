package unnamed;

import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbManager;

import com.hoho.android.usbserial.driver.UsbSerialDriver;
import com.hoho.android.usbserial.driver.UsbSerialPort;
import com.hoho.android.usbserial.driver.UsbSerialProber;

import java.io.IOException;

/**
 * Opens the first serial port of a USB board: probes its chip, opens the device and the port. The
 * result is a ChunkItem of (UsbSerialPort, UsbDeviceConnection), the pair UsbSerialIo's listener action
 * gives back when FlashPaint reopens the port.
 */
public final class SerialPortOpener {
    private SerialPortOpener() {
    }

    public static ChunkItem open(UsbManager usbManager, UsbDevice device) throws IOException {
        UsbSerialDriver driver = UsbSerialProber.getDefaultProber().probeDevice(device);
        if (driver == null || driver.getPorts().isEmpty()) {
            throw new IOException("Not a USB serial board this app knows (CH340, CP2102, FTDI)");
        }
        if (!usbManager.hasPermission(device)) {
            throw new IOException("No permission for the USB device");
        }
        UsbDeviceConnection connection = usbManager.openDevice(device);
        if (connection == null) {
            throw new IOException("Could not open the USB device");
        }
        UsbSerialPort port = driver.getPorts().get(0);
        try {
            port.open(connection);
        } catch (IOException e) {
            connection.close();
            throw e;
        }
        return new ChunkItem(port, connection);
    }
}
