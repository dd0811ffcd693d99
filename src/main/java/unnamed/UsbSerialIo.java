/*
 * Drives a USB serial port for request/response exchanges. The constructor starts a background
 * SerialIoThread whose listener is bound to this object, and callers take received bytes from
 * receiveQueue through readByte or readBytes with timeouts. An error stored in pendingError makes
 * reads fail, and startIoThread clears it. setDtrRts uses CH34x and CP21xx driver internals
 * through reflection before falling back to the plain driver calls. stop ends the thread and
 * closes the port, and drainQueue throws away leftover input.
 */
package unnamed;

import android.hardware.usb.UsbDeviceConnection;
import android.util.Log;

import com.hoho.android.usbserial.driver.UsbSerialPort;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

public final class UsbSerialIo {
    private static final int RTS_BIT = 2;
    public final LinkedBlockingQueue receiveQueue;
    public final AtomicLong byteCount;
    public final Action listener;
    public SerialIoThread ioThread;
    public UsbSerialPort port;
    public UsbDeviceConnection connection;
    public int baudRate;
    public boolean useReflection;
    public volatile Exception pendingError;

    public UsbSerialIo(UsbSerialPort port, UsbDeviceConnection conn, Action listener) {
        this.listener = listener;
        this.port = port;
        this.connection = conn;
        this.receiveQueue = new LinkedBlockingQueue();
        this.baudRate = 115200;
        this.byteCount = new AtomicLong(0L);
        startIoThread();
        this.useReflection = true;
    }

    public final int readByte(int timeoutMs) {
        try {
            Throwable e = pendingError;
            if (e != null) {
                String msg = e.getMessage();
                throw new IOException("USB: ".concat(msg != null ? msg : "read failed"));
            }
            // Timeouts below 1 ms are raised to 1 so that poll always waits a little.
            int timeout = timeoutMs < 1 ? 1 : timeoutMs;
            Byte value = (Byte) receiveQueue.poll((long) timeout, TimeUnit.MILLISECONDS);
            // Returns an unsigned value from 0 to 255, or -1 when nothing arrived in time.
            return value != null ? value & 0xff : -1;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final byte[] readBytes(int needed, int timeoutMs) {
        long deadline = System.currentTimeMillis() + timeoutMs;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream(needed);
        while (buffer.size() < needed) {
            // Each wait uses whatever is left of one overall deadline: with timeoutMs 500 and 320
            // ms already spent, this byte gets 180 ms.
            int waitMs = (int) (deadline - System.currentTimeMillis());
            if (waitMs < 1) {
                waitMs = 1;
            }
            int b = readByte(waitMs);
            if (b < 0) {
                Log2.error("No answer from the board");
                // Bytes already collected are dropped, so a short answer counts the same as no
                // answer.
                return null;
            }
            buffer.write(b);
        }
        return buffer.toByteArray();
    }

    public final void setBaudRate(int baud) {
        baudRate = baud;
        try {
            // Framing is fixed at 8 data bits, 1 stop bit and no parity.
            port.setParameters(baud, 8, 1, 0);
        } catch (IOException ex) {
            throw sneakyThrow(ex);
        }
    }

    public final void setDtrRts(boolean dtr, boolean rts) {
        // Reflection is tried until any reflective step throws; after that, every call uses the
        // driver's own setDTR and setRTS.
        if (useReflection) {
            try {
                Class cls = port.getClass();
                if (StringHelpers.contains(cls.getName(), "Ch34x", false)) {
                    // For CH34x drivers both cached flags are set first, then the private
                    // setControlLines sends them to the device in one step.
                    Field dtrField = cls.getDeclaredField("dtr");
                    dtrField.setAccessible(true);
                    dtrField.setBoolean(port, dtr);
                    Field rtsField = cls.getDeclaredField("rts");
                    rtsField.setAccessible(true);
                    rtsField.setBoolean(port, rts);
                    Method setCtrl = cls.getDeclaredMethod("setControlLines");
                    setCtrl.setAccessible(true);
                    setCtrl.invoke(port);
                    return;
                }
                if (StringHelpers.contains(cls.getName(), "Cp21xx", false)) {
                    UsbDeviceConnection conn = connection;
                    if (conn != null) {
                        // Bit 0 carries DTR and bit 1 carries RTS, with 0x0300 ORed into the high
                        // byte; for example, dtr true and rts false gives 0x0301.
                        int state = (dtr ? 1 : 0) | (rts ? RTS_BIT : 0) | 0x0300;
                        // A vendor request to the port's interface with a 1000 ms timeout; a
                        // negative result falls through to the plain driver calls below.
                        if (conn.controlTransfer(0x41, 7, state, port.getPortNumber(), null, 0, 1000) >= 0) {
                            ChunkItem[] lines = new ChunkItem[] {
                                    new ChunkItem("dtr", Boolean.valueOf(dtr)),
                                    new ChunkItem("rts", Boolean.valueOf(rts))};
                            List fields = ProfileAndCardUtils.listOfVarargs(lines);
                            // Keep the driver's cached line states in sync with the hardware
                            for (ChunkItem entry : (List<ChunkItem>) fields) {
                                String field = (String) entry.key;
                                Boolean value = (Boolean) entry.value;
                                boolean val = value;
                                try {
                                    Field f = cls.getDeclaredField(field);
                                    f.setAccessible(true);
                                    f.setBoolean(port, val);
                                } catch (Exception ex) {
                                    // empty
                                }
                            }
                            return;
                        }
                    }
                }
            } catch (Exception reflectionEx) {
                useReflection = false;
            }
        }
        // Reached for other drivers, when reflection is off, when no connection is set, or when
        // the CP21xx transfer fails.
        try {
            port.setDTR(dtr);
            port.setRTS(rts);
        } catch (IOException ex) {
            throw sneakyThrow(ex);
        }
    }

    public final void startIoThread() {
        pendingError = null;
        SerialIoThread lIoThread = new SerialIoThread(port, new ReadListenerAdapter(3, this));
        // Only a newly built thread object in state 1 is started; otherwise nothing runs and
        // ioThread stays as it was.
        if (lIoThread.state != 1) {
            Log2.warn("already started");
            return;
        }
        String tag = SerialIoThread.class.getSimpleName();
        new Thread(lIoThread, tag).start();
        ioThread = lIoThread;
    }

    public final void stop() {
        try {
            SerialIoThread t = ioThread;
            if (t != null) {
                synchronized (t) {
                    int state;
                    synchronized (t) {
                        state = t.state;
                    }
                    // Only state 2 is changed to 3, which is logged as a stop request; any other
                    // state is left alone.
                    if (state == 2) {
                        Log.i("ao1", "Stop requested");
                        t.state = 3;
                    }
                }
            }
        } catch (Exception sx) {
            // ignore
        }
        try {
            // The port is closed even when there is no thread or signalling failed, and close
            // errors are ignored.
            port.close();
        } catch (Exception ex) {
            // ignore
        }
    }

    public static final void drainQueue(UsbSerialIo io) throws InterruptedException {
        LinkedBlockingQueue queue = io.receiveQueue;
        // Keeps clearing until a 30 ms poll finds nothing, so it returns only after the input has
        // been quiet for that long.
        queue.clear();
        while (queue.poll(30L, TimeUnit.MILLISECONDS) != null) {
            queue.clear();
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
