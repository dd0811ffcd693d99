package unnamed;

import android.util.Log;

import com.hoho.android.usbserial.driver.UsbSerialPort;

import java.util.Arrays;

/**
 * Reads a serial port on its own thread and hands every chunk to the listener. state: 1 not started,
 * 2 running, 3 asked to stop, 4 stopped.
 */
public final class SerialIoThread implements Runnable {
    private static final String TAG = "SerialIoThread";
    private static final int READ_TIMEOUT_MS = 100;

    public final UsbSerialPort port;
    public final ReadListenerAdapter listener;
    public volatile int state = 1;

    public SerialIoThread(UsbSerialPort port, ReadListenerAdapter listener) {
        this.port = port;
        this.listener = listener;
    }

    @Override
    public void run() {
        synchronized (this) {
            if (state != 1) {
                throw new IllegalStateException("Already running");
            }
            state = 2;
        }
        Log.i(TAG, "Running");
        byte[] buffer = new byte[4096];
        try {
            while (true) {
                synchronized (this) {
                    if (state != 2) {
                        break;
                    }
                }
                int n = port.read(buffer, READ_TIMEOUT_MS);
                if (n > 0) {
                    listener.onNewData(Arrays.copyOf(buffer, n));
                }
            }
        } catch (Exception e) {
            // A read failing after stop was asked for is the port being closed; not an error.
            if (state == 2) {
                Log.w(TAG, "Run ending due to exception: " + e.getMessage());
                listener.onRunError(e);
            }
        } finally {
            synchronized (this) {
                state = 4;
            }
            Log.i(TAG, "Stopped");
        }
    }
}
