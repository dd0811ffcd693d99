package unnamed;

import android.graphics.Typeface;
import android.util.Log;

/**
 * Callback chosen by kind. Kind 3: the serial reader's listener for a UsbSerialIo, which queues every
 * received byte and records a read error so that the next read fails.
 */
public final class ReadListenerAdapter {
    public final int kind;
    public final Object target;

    public ReadListenerAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public void onNewData(byte[] data) {
        if (kind == 3) {
            UsbSerialIo io = (UsbSerialIo) target;
            for (byte b : data) {
                io.receiveQueue.add(Byte.valueOf(b));
            }
            io.byteCount.addAndGet(data.length);
        }
    }

    public void onRunError(Exception error) {
        if (kind == 3) {
            ((UsbSerialIo) target).pendingError = error;
        }
    }

    /** Font-request result; no constructed kind asks for a font, so it is only logged. */
    public void onTypefaceRetrieved(Typeface typeface) {
        Log.w("ReadListenerAdapter", "typeface result for kind " + kind + " ignored");
    }

    public void onTypefaceRequestFailed(int reason) {
        Log.w("ReadListenerAdapter", "typeface failure " + reason + " for kind " + kind + " ignored");
    }
}
