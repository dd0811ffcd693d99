// Stand-in for usb-serial-for-android's SerialTimeoutException: a write that did not complete in time.
package com.hoho.android.usbserial.driver;

import java.io.InterruptedIOException;

public class SerialTimeoutException extends InterruptedIOException {
    public SerialTimeoutException(String message) {
        super(message);
    }

    public SerialTimeoutException(String message, int bytesTransferred) {
        super(message);
        this.bytesTransferred = bytesTransferred;
    }
}
