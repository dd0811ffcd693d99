package unnamed;

import android.app.PendingIntent;
import android.content.Intent;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbManager;
import android.os.Build;

import com.hoho.android.usbserial.driver.UsbSerialDriver;
import com.hoho.android.usbserial.driver.UsbSerialPort;
import com.hoho.android.usbserial.driver.UsbSerialProber;

import java.io.IOException;
import java.util.List;

/**
 * One flash of the plugged-in board, on its own thread: a Nano from Intel HEX text (STK500v1) or an
 * ESP8266 from a binary image (ROM loader). Without USB permission it asks for it and waits in the
 * monitor's pendingRequest; the monitor's receiver runs it again once access is given.
 */
public final class BoardFlashJob implements Runnable {
    public static final int NANO = 1;
    public static final int ESP8266 = 2;
    /** NanoFlasher's kind for its STK500v1 role (owner: UsbSerialIo, delegate: MessageSink). */
    public static final int NANO_FLASHER_KIND = 21;

    public final UsbBoardMonitor monitor;
    public final int board;
    /** String (Intel HEX) for NANO, byte[] for ESP8266. */
    public final Object firmware;
    public final MessageSink sink;
    public final ProgressCallback progress;

    public BoardFlashJob(UsbBoardMonitor monitor, int board, Object firmware, MessageSink sink,
            ProgressCallback progress) {
        this.monitor = monitor;
        this.board = board;
        this.firmware = firmware;
        // Without a sink of the caller's, the lines add up in the monitor's detail text.
        this.sink = sink != null ? sink : message -> monitor.detailMessage.setValue(monitor.detailMessage.peek() + message + "\n");
        this.progress = progress != null ? progress : percent -> { };
    }

    /** Starts the job on a new thread; false when a flash is already running. */
    public boolean start() {
        if (monitor.isFlashing()) {
            return false;
        }
        new Thread(this, "BoardFlashJob").start();
        return true;
    }

    @Override
    public void run() {
        UsbManager usbManager = monitor.usbManager;
        List<UsbSerialDriver> drivers = UsbSerialProber.getDefaultProber().findAllDrivers(usbManager);
        UsbSerialDriver driver = drivers.isEmpty() ? null : drivers.get(0);
        if (driver == null) {
            monitor.refreshStatus();
            sink.post((String) monitor.statusMessage.getValue());
            return;
        }
        UsbDevice device = driver.getDevice();
        if (!usbManager.hasPermission(device)) {
            monitor.pendingRequest.setValue(this);
            Intent intent = new Intent(monitor.permissionAction).setPackage(monitor.context.getPackageName());
            // API 31 and later want a mutability flag; the system adds the answer as an extra.
            int flags = Build.VERSION.SDK_INT >= 31 ? PendingIntent.FLAG_MUTABLE : 0;
            usbManager.requestPermission(device, PendingIntent.getBroadcast(monitor.context, 0, intent, flags));
            sink.post("Allow USB access, then the flash starts");
            return;
        }
        if (!monitor.lock.tryLock()) {
            sink.post("A flash is already running");
            return;
        }
        monitor.flashing.setValue(true);
        UsbSerialIo io = null;
        try {
            progress.update(0);
            ChunkItem opened = SerialPortOpener.open(usbManager, device);
            io = new UsbSerialIo((UsbSerialPort) opened.first, (UsbDeviceConnection) opened.second,
                    new Action(31, usbManager, device));
            if (board == NANO) {
                flashNano(io);
            } else if (board == ESP8266) {
                flashEsp(io);
            } else {
                throw new IOException("Unknown board type " + board);
            }
            progress.update(100);
            sink.post("Done. The board starts the new firmware.");
        } catch (Throwable e) {
            String message = e.getMessage() != null ? e.getMessage() : e.toString();
            sink.post("Flash failed: " + message);
            monitor.showToast(message);
        } finally {
            if (io != null) {
                io.stop();
            }
            monitor.flashing.setValue(false);
            monitor.lock.unlock();
            monitor.refreshStatus();
        }
    }

    private void flashNano(UsbSerialIo io) throws IOException {
        NanoFlasher flasher = new NanoFlasher(NANO_FLASHER_KIND, io, sink, false);
        sink.post("Connecting to the Nano…");
        // New bootloaders talk at 115200 baud, old ones at 57600.
        if (!flasher.connect(115200) && !flasher.connect(57600)) {
            throw new IOException("The Nano did not answer. Check the cable, or pick the right board.");
        }
        progress.update(5);
        flasher.uploadHex((String) firmware, progress);
    }

    private void flashEsp(UsbSerialIo io) throws IOException {
        FlashPaint flasher = new FlashPaint(io, sink);
        sink.post("Connecting to the ESP8266…");
        flasher.connect();
        progress.update(5);
        flasher.writeFlash((byte[]) firmware, 5, new ProgressListener(3, progress, null));
        // FLASH_END with 0: leave the loader and start the new firmware.
        flasher.runCommand(0x4, 0, 3000, FlashPaint.toLittleEndian(0));
    }
}
