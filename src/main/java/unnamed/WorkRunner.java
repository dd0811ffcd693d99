package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.hardware.usb.UsbManager;
import android.util.Log;

/**
 * Broadcast receiver chosen by kind.
 * Kind 1: the USB board monitor's receiver. A reply to its permission request (action
 * "<package>.USB_PERMISSION") refreshes the status and, when access was given, starts the request that
 * waited for it (pendingRequest, a Runnable such as BoardFlashJob) on a new thread. A board plugged in
 * or out refreshes the status.
 */
public final class WorkRunner extends BroadcastReceiver {
    public final int kind;
    public final Object owner;

    public WorkRunner(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent != null ? intent.getAction() : null;
        switch (kind) {
            case 1: {
                UsbBoardMonitor monitor = (UsbBoardMonitor) owner;
                if (monitor.permissionAction.equals(action)) {
                    boolean granted = intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false);
                    Object request = monitor.pendingRequest.getValue();
                    monitor.pendingRequest.setValue(null);
                    monitor.refreshStatus();
                    if (!granted) {
                        monitor.showToast("USB access was not allowed");
                        return;
                    }
                    // The waiting request (a BoardFlashJob) talks to the board, so it runs off the
                    // main thread.
                    if (request instanceof Runnable) {
                        new Thread((Runnable) request, "UsbPermissionRequest").start();
                    }
                } else if (UsbManager.ACTION_USB_DEVICE_ATTACHED.equals(action)
                        || UsbManager.ACTION_USB_DEVICE_DETACHED.equals(action)) {
                    monitor.refreshStatus();
                }
                return;
            }
            case 2: {
                // The SD card writer's receiver: its permission reply ("<package>.SD_USB_PERMISSION")
                // and a reader plugged in or out refresh the reader state (which checks the card
                // once access is given).
                UsbImageWriter writer = (UsbImageWriter) owner;
                if (writer.usbPermissionAction.equals(action)
                        || UsbManager.ACTION_USB_DEVICE_ATTACHED.equals(action)
                        || UsbManager.ACTION_USB_DEVICE_DETACHED.equals(action)) {
                    writer.refreshUsbState(false);
                }
                return;
            }
            default:
                Log.w("WorkRunner", "No receiver of kind " + kind + " for " + action);
        }
    }
}
