/*
 * Tests ESP8266 flashing against a simulated board on shadowed USB classes: the full path from the
 * Flash screen with a picked .bin file, the connect retries for a board that never answers,
 * escaping of frame bytes, the erase size sent to the ROM, and resending a refused block. Most
 * tests build the flasher stack in connected(): it opens the serial port, wraps it in UsbSerialIo,
 * hands that to FlashPaint with the log list as its line sink, and connects. EspBoard fields set
 * before each call choose how the board misbehaves, and its flash array shows what was written.
 */
package net.dallanix.owner;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbManager;
import android.net.Uri;

import com.hoho.android.usbserial.driver.UsbSerialPort;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import standin.EspBoard;
import standin.UsbBench;
import unnamed.Action;
import unnamed.BoardFlashJob;
import unnamed.ChunkItem;
import unnamed.FlashPaint;
import unnamed.ProgressListener;
import unnamed.SerialPortOpener;
import unnamed.UsbBoardMonitor;
import unnamed.UsbSerialIo;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {UsbBench.ManagerShadow.class, UsbBench.ConnectionShadow.class})
public class FlashEspTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    // Holds every line the flasher or job logs, in order, for assertions on progress and failure
    // messages.
    private final List<String> lines = new ArrayList<>();
    // Kept so that closePort can stop the port after each test, even after a failure.
    private UsbSerialIo io;

    @After
    public void closePort() {
        if (io != null) io.stop();
    }

    private FlashPaint connected(EspBoard esp) throws IOException {
        UsbManager usb = (UsbManager) RuntimeEnvironment.getApplication().getSystemService(Context.USB_SERVICE);
        // The returned pair holds the port in first and the connection in second, so the casts
        // below follow that order.
        ChunkItem port = SerialPortOpener.open(usb, esp.device);
        io = new UsbSerialIo((UsbSerialPort) port.first, (UsbDeviceConnection) port.second, new Action(31, usb, esp.device));
        FlashPaint flasher = new FlashPaint(io, lines::add);
        // connect must succeed before beginFlash or writeFlash is called on the returned flasher.
        flasher.connect();
        return flasher;
    }

    private static byte[] image(int size) {
        byte[] image = new byte[size];
        // Seeding with the size makes each image the same on every run.
        new Random(size).nextBytes(image);
        return image;
    }

    private static ProgressListener noProgress() {
        // A progress listener whose callback ignores progress, for calls that need one.
        return new ProgressListener(3, (unnamed.ProgressCallback) p -> { }, null);
    }

    @Test
    public void flashesABinFileFromTheStart() throws Exception {
        EspBoard esp = new EspBoard().plug();
        // Random contents before flashing make sure the comparison below catches bytes that were
        // never written.
        new Random(1).nextBytes(esp.flash);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screen.tap(activity.hostView, "Flash a board");
        Screen.find(activity.hostView, "USB: CP2102 connected");
        byte[] image = image(70000);
        File file = folder.newFile("firmware.bin");
        Files.write(file.toPath(), image);
        Screen.tap(activity.hostView, "ESP8266: pick a .bin file");
        ShadowActivity shadow = shadowOf(activity);
        Intent picker = shadow.getNextStartedActivityForResult().intent;
        shadow.receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        Screen.tap(activity.hostView, "Flash");
        String shown = Screen.waitFor(activity.hostView, "Done. The board starts the new firmware.");
        // 70000 bytes is logged as 68 KB, that is 70000 / 1024 rounded down.
        for (String line : new String[]{"100%", "Connected (ESP8266 bootloader, try 1, tight reset)", "Writing 68 KB at 0x0 (69 blocks)"}) {
            assertTrue(line + " missing from:\n" + shown, shown.contains(line));
        }
        assertArrayEquals(image, Arrays.copyOf(esp.flash, image.length));
        // After writing, the board must have left the ROM loader to run the new firmware.
        assertFalse("still in the ROM loader", esp.loader);
    }

    @Test
    public void aBoardThatNeverAnswersEndsWithTheCableHint() {
        EspBoard esp = new EspBoard().plug();
        // With resetWired false the board ignores the reset lines, so no connect attempt ever gets
        // an answer.
        esp.resetWired = false;
        // run() is called directly, so the whole job, including every retry, finishes before the
        // assertions.
        new BoardFlashJob(new UsbBoardMonitor(RuntimeEnvironment.getApplication()), BoardFlashJob.ESP8266, image(10), lines::add, p -> { }).run();
        for (int n = 1; n <= 8; n++) {
            int attempt = n;
            assertTrue(lines.toString(), lines.stream().anyMatch(l -> l.startsWith("Connecting\u2026 (" + attempt + ")")));
        }
        // The sixth attempt logs that it reopened the port and that no bytes came in.
        assertTrue(lines.toString(), lines.contains("Connecting\u2026 (6) \u00b7 port opened again \u00b7 no answer \u00b7 0 bytes in"));
        assertEquals("Flash failed: The board did not restart. Try another USB cable (some are charge-only) or another OTG adapter.",
            lines.get(lines.size() - 1));
    }

    @Test
    public void escapesFrameBytesBothWays() throws IOException {
        EspBoard esp = new EspBoard().plug();
        // The value mixes the two byte values that framing reserves, 0xC0 and 0xDB, so the board's
        // reply must be escaped and unescaped on the way back.
        esp.answerValue = 0xC0DBC0DB;
        FlashPaint flasher = connected(esp);
        // The value shows up in the logged reply as db c0 db c0, least significant byte first.
        assertEquals("01 08 02 00 db c0 db c0 00 00", flasher.statusOrFilter);
        byte[] image = new byte[2048];
        // The image repeats 0xC0, 0xDB, 0xDC and 0xDD, so every block sent to the board is full of
        // bytes that need escaping.
        for (int i = 0; i < image.length; i++) image[i] = (byte) new int[]{0xC0, 0xDB, 0xDC, 0xDD}[i % 4];
        flasher.writeFlash(image, 0, noProgress());
        assertArrayEquals(image, Arrays.copyOf(esp.flash, image.length));
    }

    @Test
    public void erasesWhatTheRomNeedsToClearTheImage() throws IOException {
        EspBoard esp = new EspBoard().plug();
        FlashPaint flasher = connected(esp);
        // Each pair is an image size and the erase size the board must receive. In 4096-byte
        // sectors, the images fill 3, 25 and 49 sectors while 2, 13 and 33 are asked for, so the
        // request is smaller than the image.
        int[][] sizes = {{10000, 8192}, {100000, 53248}, {200000, 135168}};
        for (int[] size : sizes) {
            flasher.beginFlash(size[0], 3000);
            assertEquals(size[1], esp.eraseSize);
        }
    }

    @Test
    public void sendsABlockAgainAfterABadStatus() throws IOException {
        EspBoard esp = new EspBoard().plug();
        FlashPaint flasher = connected(esp);
        byte[] image = image(3000);
        // The board refuses writes of block 1 the given number of times. Two refusals are retried,
        // and each retry is logged once.
        esp.badBlock = 1;
        esp.badWrites = 2;
        flasher.writeFlash(image, 0, noProgress());
        assertEquals(2, lines.stream().filter("Block 1 again\u2026"::equals).count());
        assertArrayEquals(image, Arrays.copyOf(esp.flash, image.length));
        // A third refusal of the same block makes writeFlash give up with the board's step and
        // error code.
        esp.badWrites = 3;
        try {
            flasher.writeFlash(image, 0, noProgress());
            fail("a block refused three times was taken");
        } catch (IOException e) {
            assertEquals("The board refused step 0x03 (error 0x08)", e.getMessage());
        }
    }
}
