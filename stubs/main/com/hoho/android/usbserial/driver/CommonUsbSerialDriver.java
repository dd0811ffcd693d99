// Stand-in for the shared part of usb-serial-for-android's drivers: one device and its ports.
package com.hoho.android.usbserial.driver;

import android.hardware.usb.UsbDevice;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

public abstract class CommonUsbSerialDriver implements UsbSerialDriver {
    private final UsbDevice device;
    private final List<UsbSerialPort> ports;

    protected CommonUsbSerialDriver(UsbDevice device, int count, Supplier<CommonUsbSerialPort> newPort) {
        this.device = device;
        List<UsbSerialPort> list = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            CommonUsbSerialPort port = newPort.get();
            port.driver = this;
            port.device = device;
            port.portNumber = i;
            list.add(port);
        }
        ports = Collections.unmodifiableList(list);
    }

    @Override
    public UsbDevice getDevice() {
        return device;
    }

    @Override
    public List<UsbSerialPort> getPorts() {
        return ports;
    }
}
