// Stand-in for usb-serial-for-android's UsbSerialProber: matches attached devices to a chip driver by vendor id.
package com.hoho.android.usbserial.driver;

import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;

import java.util.ArrayList;
import java.util.List;

public class UsbSerialProber {
    private static final UsbSerialProber DEFAULT = new UsbSerialProber();

    public static UsbSerialProber getDefaultProber() {
        return DEFAULT;
    }

    public List<UsbSerialDriver> findAllDrivers(UsbManager usbManager) {
        List<UsbSerialDriver> drivers = new ArrayList<>();
        for (UsbDevice device : usbManager.getDeviceList().values()) {
            UsbSerialDriver driver = probeDevice(device);
            if (driver != null) {
                drivers.add(driver);
            }
        }
        return drivers;
    }

    /** The driver for the device's chip, or null when the vendor is not one of the known chips. */
    public UsbSerialDriver probeDevice(UsbDevice device) {
        switch (device.getVendorId()) {
            case FtdiSerialDriver.VENDOR_FTDI:
                return new FtdiSerialDriver(device);
            case Cp21xxSerialDriver.VENDOR_SILABS:
                return new Cp21xxSerialDriver(device);
            case Ch34xSerialDriver.VENDOR_QINHENG:
                return new Ch34xSerialDriver(device);
            case CdcAcmSerialDriver.VENDOR_ARDUINO:
                return new CdcAcmSerialDriver(device);
            default:
                return null;
        }
    }
}
