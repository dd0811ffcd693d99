/*
 * Tracks whether a USB serial board is attached and exposes the result as observable state. The
 * constructor sets the initial message and flags, looks up the UsbManager and builds the
 * permission action string. refreshStatus probes attached devices with the usb-serial prober and
 * updates connected and statusMessage, but does nothing while flashing is true. showToast and
 * postAction hand work to the main looper, so callers on any thread can use them.
 */
package unnamed;

import android.content.Context;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.os.Handler;

import com.hoho.android.usbserial.driver.UsbSerialDriver;
import com.hoho.android.usbserial.driver.UsbSerialProber;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class UsbBoardMonitor {
    public final Context context;
    /**
     * Starts as the plug-in prompt and is rewritten by each refreshStatus call made while not
     * flashing.
     */
    public final MutableState statusMessage;
    public final MutableState connected;
    /**
     * While true, refreshStatus leaves both connected and statusMessage untouched.
     */
    public final MutableState flashing;
    public final u61 lock;
    public final MutableState detailMessage;
    public final MutableState pendingRequest;
    public final iq1 pendingQueue;
    public final UsbManager usbManager;
    /**
     * The package name followed by .USB_PERMISSION.
     */
    public final String permissionAction;
    public final WorkRunner permissionReceiver;
    public Thread monitorThread;

    public UsbBoardMonitor(Context context) {
        this.context = context;
        MutableState state = MutableState.mutableStateOf("Plug the board into the phone (USB OTG)");
        this.statusMessage = state;
        state = MutableState.mutableStateOf(false);
        this.connected = state;
        state = MutableState.mutableStateOf(false);
        this.flashing = state;
        this.lock = new u61(0);
        state = MutableState.mutableStateOf("");
        this.detailMessage = state;
        state = MutableState.mutableStateOf(null);
        this.pendingRequest = state;
        this.pendingQueue = new iq1();
        // "usb" is the platform name of the USB system service, which is why the cast to
        // UsbManager holds.
        Object service = context.getSystemService("usb");
        this.usbManager = (UsbManager)service;
        this.permissionAction = context.getPackageName() + ".USB_PERMISSION";
        this.permissionReceiver = new WorkRunner(1, this);
    }

    public final boolean isFlashing() {
        return ((Boolean)this.flashing.getValue()).booleanValue();
    }

    public final boolean isConnected() {
        return ((Boolean)this.connected.getValue()).booleanValue();
    }

    public final void refreshStatus() {
        // Returning early keeps the status text set during flashing from being overwritten by a
        // probe.
        if (!this.isFlashing()) {
            List<UsbSerialDriver> drivers = UsbSerialProber.getDefaultProber().findAllDrivers(this.usbManager);
            // Only the first driver found is used; any other attached boards are ignored.
            UsbSerialDriver driver = (UsbSerialDriver)CollectionsKt.firstOrNull(drivers);
            MutableState state;
            if (driver == null) {
                state = this.connected;
                Boolean notConnected = false;
                state.setValue(notConnected);
                state = this.statusMessage;
                String message;
                // No driver but a non-empty device list means something is attached that the
                // prober cannot drive, so the second message is chosen.
                if (this.usbManager.getDeviceList().isEmpty()) {
                    message = "Plug the board into the phone (USB OTG)";
                } else {
                    message = "A USB device is in, but not a board this app knows (CH340, CP2102, FTDI)";
                }

                state.setValue(message);
            } else {
                state = this.connected;
                Boolean isConnected = true;
                state.setValue(isConnected);
                UsbDevice device = driver.getDevice();
                StringBuilder status = new StringBuilder();
                String label;
                // Vendor ids of the known USB serial chips.
                switch (device.getVendorId()) {
                    case 1027:
                        label = "USB: FTDI";
                        break;
                    case 4292:
                        label = "USB: CP2102";
                        break;
                    case 6790:
                        label = "USB: CH340";
                        break;
                    case 9025:
                        label = "USB: Arduino";
                        break;
                    // Any vendor id not listed gets the generic serial label.
                    default:
                        label = "USB: serial";
                }

                status.append(label);
                status.append(" connected");
                String permissionHint;
                // Permission is only checked here, not requested. Without it, the status is the
                // label, " connected" and the hint, in that order.
                if (this.usbManager.hasPermission(driver.getDevice())) {
                    permissionHint = "";
                } else {
                    permissionHint = " \u00b7 tap Flash to allow USB";
                }

                status.append(permissionHint);
                state = this.statusMessage;
                state.setValue(status.toString());
            }

        }
    }

    public final void showToast(String message) {
        // A new Handler on the main looper is made on each call. The message is handed to
        // MainThreadTask with kind 5 and runs later, not before this method returns.
        Handler handler = new Handler(this.context.getMainLooper());
        handler.post(new MainThreadTask(5, this, message));
    }

    public final void postAction(CompletionCallback action) {
        Handler handler = new Handler(this.context.getMainLooper());
        // Like showToast, the action runs later on the main thread, not synchronously.
        handler.post(new ActionRunnable(action, 5));
    }
}
