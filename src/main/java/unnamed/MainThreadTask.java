package unnamed;

import android.widget.Toast;

/** A task posted to the main thread, chosen by kind. Kind 5: a toast from the USB board monitor. */
public final class MainThreadTask implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object argument;

    public MainThreadTask(int kind, Object owner, Object argument) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public void run() {
        switch (kind) {
            case 5: {
                UsbBoardMonitor monitor = (UsbBoardMonitor) owner;
                Toast.makeText(monitor.context, (String) argument, Toast.LENGTH_LONG).show();
                return;
            }
            default:
                throw new IllegalStateException("No main-thread task of kind " + kind);
        }
    }
}
