package unnamed;

import android.hardware.usb.UsbDevice;
import kotlin.Unit;

/**
 * Formats the card in the USB reader as one FAT32 partition (AppLockScreens.formatFat32Volume over
 * the reader's UsbCardTransport), with the writer's busy flag, progress and status, like a write.
 */
public final class CardFormatTask implements Runnable {
    public final UsbImageWriter writer;
    public final UsbDevice device;

    public CardFormatTask(UsbImageWriter writer, UsbDevice device) {
        this.writer = writer;
        this.device = device;
    }

    /**
     * Ignored while busy; without a reader or without USB access it refreshes the reader state
     * (asking for access), as UsbImageWriter.startWrite does. Returns whether formatting started.
     */
    public static boolean start(UsbImageWriter writer) {
        if (writer.isBusy()) {
            return false;
        }
        UsbDevice found = null;
        for (UsbDevice candidate : writer.usbManager.getDeviceList().values()) {
            if (DeviceOpener.findStorageInterface(candidate) != null) {
                found = candidate;
                break;
            }
        }
        if (found == null) {
            writer.refreshUsbState(false);
            return false;
        }
        if (!writer.usbManager.hasPermission(found)) {
            writer.refreshUsbState(true);
            return false;
        }
        writer.stopRequested = false;
        writer.busy.setValue(Boolean.TRUE);
        writer.lastError.setValue(null);
        writer.setWriteProgress(0);
        writer.pendingRequests.clear();
        writer.titleText.setValue("Format as FAT32");
        writer.statusMessage.setValue("Formatting…");
        new Thread(new CardFormatTask(writer, found), "card-format").start();
        return true;
    }

    @Override
    public void run() {
        final UsbImageWriter writer = this.writer;
        UsbCardTransport transport = null;
        String failure = null;
        try {
            transport = DeviceOpener.open(writer.usbManager, device);
            writer.postStatus("Reader: " + (transport.productName.length() == 0 ? "USB mass storage" : transport.productName)
                    + " · " + FormatUtil.formatSize(transport.totalBytes()));
            AppLockScreens.formatFat32Volume(transport, new ProgressListener(2, writer, null));
            // SYNCHRONIZE CACHE(10); a failure here is ignored.
            try {
                transport.transfer(new byte[]{0x35, 0, 0, 0, 0, 0, 0, 0, 0, 0}, null, false, 0, 0);
            } catch (Exception ignored) {
            }
            writer.postStatus("Formatted as FAT32");
        } catch (Exception e) {
            failure = e.getMessage() == null ? e.getClass().getSimpleName() : e.getMessage();
            writer.postStatus("Failed: " + failure);
        } finally {
            if (transport != null) {
                transport.close();
            }
        }
        final String message = failure;
        writer.runOnMainThread(() -> {
            writer.busy.setValue(Boolean.FALSE);
            if (message == null) {
                writer.setWriteProgress(100);
                writer.statusMessage.setValue("Done: the card is FAT32. You can take it out.");
            } else {
                writer.lastError.setValue(message);
                writer.statusMessage.setValue("Failed: " + message);
            }
            return Unit.INSTANCE;
        });
    }
}
