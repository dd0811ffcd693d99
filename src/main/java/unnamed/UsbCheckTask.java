/*
 * Runs on a worker thread. It opens the reader through DeviceOpener, builds a one-line description
 * from the reader's size and block layout, and closes the transport in a finally block. Any
 * exception becomes the status text instead. The outcome is copied into final locals and posted to
 * the main thread, where it is dropped if the writer has become busy, so a running write keeps its
 * own status.
 */
package unnamed;

import android.hardware.usb.UsbDevice;
import kotlin.Unit;

/**
 * Case 0: opens the permitted card reader off the main thread, reads what card is in it, closes it
 * again and shows the result (unless a write started meanwhile).
 */
public final class UsbCheckTask implements Runnable {
    public final UsbImageWriter writer;
    public final UsbDevice device;
    public final int kind;

    public UsbCheckTask(UsbImageWriter writer, UsbDevice device, int kind) {
        this.writer = writer;
        this.device = device;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 0) {
            throw new IllegalStateException("UsbCheckTask " + kind + " has no body");
        }
        final UsbImageWriter writer = this.writer;
        boolean found;
        long capacity = 0L;
        String text;
        try {
            UsbCardTransport transport = DeviceOpener.open(writer.usbManager, device);
            try {
                capacity = transport.totalBytes();
                String name = transport.productName.length() == 0 ? "USB mass storage" : transport.productName;
                text = "Reader: " + name + " · " + transport.lastBlock + " blocks of " + transport.blockSize + " B ("
                        + FormatUtil.formatSize(capacity) + ")";
                found = true;
            } finally {
                transport.close();
            }
        } catch (Exception e) {
            String message = e.getMessage();
            // An exception without a message shows its class name, so the status text is never
            // null.
            text = message == null ? e.getClass().getSimpleName() : message;
            found = false;
        }
        final boolean attached = found;
        final long size = capacity;
        final String status = text;
        writer.runOnMainThread(() -> {
            if (!writer.isBusy()) {
                writer.deviceAttached.setValue(attached);
                // The card's capacity in bytes goes into writeProgressPercent; it is 0 when
                // opening failed.
                writer.writeProgressPercent.setValue(size);
                writer.statusMessage.setValue(status);
            }
            return Unit.INSTANCE;
        });
    }
}
