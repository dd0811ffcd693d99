package unnamed;

import android.os.ParcelFileDescriptor;

import java.io.Closeable;
import java.io.IOException;
import kotlin.Unit;

/**
 * A small action chosen by an int, run with invoke() (on the main thread when it is posted with
 * UsbImageWriter.runOnMainThread). Cases:
 * 23 (UsbImageWriter, ImageEntry): a catalogue download starts;
 * 25 (UsbImageWriter, String): one line for the write log;
 * 26 (FileInputStream, ParcelFileDescriptor): closes a picked file;
 * 27 and 28 (InputStream, CompletionCallback): closes a decoder stream, then runs the callback
 * that closes the file under it.
 * 31 (UsbManager, UsbDevice): opens the board's serial port again and returns the ChunkItem
 * (UsbSerialPort, UsbDeviceConnection); UsbSerialIo's listener, invoked by FlashPaint.connect.
 * Not final: other roles extend it and override invoke().
 */
public class Action implements CompletionCallback {
    public final int kind;
    public final Object first;
    public final Object second;

    protected Action() {
        this(-1, null, null);
    }

    public Action(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 23: {
                UsbImageWriter writer = (UsbImageWriter) first;
                ImageEntry entry = (ImageEntry) second;
                writer.setDownloadProgress(0);
                writer.sourceLabel.setValue(entry.fileName);
                writer.statusMessage.setValue("Downloading " + entry.fileName + "…");
                break;
            }
            case 25: {
                UsbImageWriter writer = (UsbImageWriter) first;
                writer.pendingRequests.add((String) second);
                break;
            }
            case 26:
                closeQuietly((Closeable) first);
                closeQuietly((ParcelFileDescriptor) second);
                break;
            case 31:
                // (UsbManager, UsbDevice): opens the board's serial port again; UsbSerialIo's listener
                try {
                    return SerialPortOpener.open((android.hardware.usb.UsbManager) first,
                            (android.hardware.usb.UsbDevice) second);
                } catch (IOException e) {
                    throw Sneaky.<RuntimeException>rethrow(e);
                }
            case 27:
            case 28:
                closeQuietly((Closeable) first);
                ((CompletionCallback) second).invoke();
                break;
            default:
                throw new IllegalStateException("Action " + kind + " has no body");
        }
        return Unit.INSTANCE;
    }

    static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException ignored) {
        }
    }
}
