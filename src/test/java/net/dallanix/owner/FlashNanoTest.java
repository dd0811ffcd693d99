/*
 * Tests flashing a Nano from Intel HEX files against a simulated board on shadowed USB classes.
 * Small helpers build valid HEX text: record makes one line with its checksum, hex splits an image
 * into 16-byte data records closed by an end-of-file record, and flash runs a BoardFlashJob
 * synchronously and returns its log. The tests compare NanoBoard's 32 KB flash and its list of
 * written page addresses with what the records should produce. They also check the final error
 * line for bad files, wrong chips, unanswered connects and a failed page.
 */
package net.dallanix.owner;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.hardware.usb.UsbManager;
import android.net.Uri;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import standin.NanoBoard;
import standin.UsbBench;
import unnamed.BoardFlashJob;
import unnamed.UsbBoardMonitor;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {UsbBench.ManagerShadow.class, UsbBench.ConnectionShadow.class})
public class FlashNanoTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** One Intel HEX record with its checksum. */
    static String record(int type, int address, int... data) {
        // A record is a colon, then the byte count, the 16-bit address and the type, then the data
        // bytes and the checksum, all in hex.
        StringBuilder line = new StringBuilder(String.format(":%02X%04X%02X", data.length, address, type));
        // The checksum is the two's complement of the byte sum. Adding the whole address rather
        // than its low byte does no harm, because the high byte times 256 vanishes under the final
        // & 0xFF. For record(0, 0, 1, 2) the sum is 2 + 1 + 2 = 5, so the checksum is FB.
        int sum = data.length + (address >> 8) + address + type;
        for (int b : data) {
            line.append(String.format("%02X", b & 0xFF));
            sum += b;
        }
        // -sum & 0xFF makes all bytes, including the checksum, add up to zero modulo 256.
        return line.append(String.format("%02X\n", -sum & 0xFF)).toString();
    }

    static int[] bytes(byte[] image, int from, int to) {
        int[] out = new int[to - from];
        // The bytes stay signed here; record masks them for the text, and the checksum still comes
        // out right modulo 256.
        for (int i = from; i < to; i++) out[i - from] = image[i];
        return out;
    }

    static String hex(byte[] image) {
        StringBuilder hex = new StringBuilder();
        // The last record holds fewer than 16 bytes when the length is not a multiple of 16.
        for (int at = 0; at < image.length; at += 16) hex.append(record(0, at, bytes(image, at, Math.min(at + 16, image.length))));
        return hex.append(record(1, 0)).toString();
    }

    static byte[] image(int size) {
        byte[] image = new byte[size];
        new Random(size).nextBytes(image);
        return image;
    }

    static List<String> flash(String hex) {
        List<String> lines = new ArrayList<>();
        // run() executes on the calling thread, so the job has ended and logged everything when
        // flash returns.
        new BoardFlashJob(new UsbBoardMonitor(RuntimeEnvironment.getApplication()), BoardFlashJob.NANO, hex, lines::add, p -> { }).run();
        return lines;
    }

    @Test
    public void flashesAHexFileFromTheStart() throws Exception {
        // plug(false) attaches the board without USB permission, so tapping Flash makes the screen
        // ask for it.
        NanoBoard nano = new NanoBoard().plug(false);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screen.tap(activity.hostView, "Flash a board");
        Screen.find(activity.hostView, "USB: CH340 connected \u00b7 tap Flash to allow USB");
        byte[] image = image(1000);
        File file = folder.newFile("blink.hex");
        Files.write(file.toPath(), hex(image).getBytes());
        Screen.tap(activity.hostView, "Nano: pick a .hex file");
        ShadowActivity shadow = shadowOf(activity);
        Intent picker = shadow.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.getAction());
        shadow.receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        Screen.tap(activity.hostView, "Flash");
        Screen.waitFor(activity.hostView, "Allow USB access, then the flash starts");
        nano.plug(true);
        // Grants permission and then sends the broadcast the board monitor waits for, which lets
        // the waiting flash start.
        activity.sendBroadcast(new Intent(activity.boardMonitor.permissionAction).setPackage(activity.getPackageName())
            .putExtra(UsbManager.EXTRA_PERMISSION_GRANTED, true));
        String shown = Screen.waitFor(activity.hostView, "Done. The board starts the new firmware.");
        for (String line : new String[]{"100%", "Connected (Nano bootloader at 115200 baud)", "Bootloader 8.0 \u00b7 chip 1E 95 0F (ATmega328P)"}) {
            assertTrue(line + " missing from:\n" + shown, shown.contains(line));
        }
        // Everything beyond the image must still read 0xFF, as erased flash does.
        byte[] expected = new byte[32768];
        Arrays.fill(expected, (byte) 0xFF);
        System.arraycopy(image, 0, expected, 0, image.length);
        assertArrayEquals(expected, nano.flash);
    }

    @Test
    public void placesTheRecordsAndWritesOnlyThePagesTheyFill() {
        NanoBoard nano = new NanoBoard().plug(true);
        // Type 4 with 0 sets the upper address to zero, and type 2 with 0x0100 sets a segment base
        // of 0x0100 × 16 = 0x1000, so the data at 0x7E lands at 0x107E to 0x1081. The next type 4
        // resets the base, so 8 goes to 0x300. The record after the end-of-file record is ignored,
        // which is why 0x400 stays 0xFF.
        String hex = record(4, 0, 0, 0) + record(0, 0x10, 1, 2, 3) + record(2, 0, 0x01, 0x00) + record(0, 0x7E, 4, 5, 6, 7)
            + record(4, 0, 0, 0) + record(0, 0x300, 8) + record(1, 0) + record(0, 0x400, 9);
        assertTrue(flash(hex).contains("Done. The board starts the new firmware."));
        byte[] expected = new byte[32768];
        Arrays.fill(expected, (byte) 0xFF);
        expected[0x10] = 1;
        expected[0x11] = 2;
        expected[0x12] = 3;
        expected[0x107E] = 4;
        expected[0x107F] = 5;
        expected[0x1080] = 6;
        expected[0x1081] = 7;
        expected[0x300] = 8;
        assertArrayEquals(expected, nano.flash);
        // Only pages touched by data are written, in address order, even though the record at
        // 0x300 came last. 0x107E and 0x107F fall in the 128-byte page at 0x1000, while 0x1080 and
        // 0x1081 fall in the next one.
        assertEquals(Arrays.asList(0, 0x300, 0x1000, 0x1080), nano.pagesWritten);
    }

    @Test
    public void refusesFilesThatAreNotIntelHexOrAreDamagedOrTooBig() {
        NanoBoard nano = new NanoBoard().plug(true);
        // record(0, 0, 1, 2) ends in checksum FB; changing it to FC leaves a well-formed line
        // whose checksum no longer matches.
        String damaged = record(0, 0, 1, 2).replace("FB\n", "FC\n");
        // The last case sets the upper address to 1, which places the data at 0x10000, past the 32
        // KB flash.
        String[][] cases = {{"hello\n", "Not a .hex file"}, {damaged, "The firmware file is damaged"},
            {record(4, 0, 0, 1) + record(0, 0, 1), "The firmware is too big for a Nano"}};
        for (String[] c : cases) {
            List<String> lines = flash(c[0]);
            assertEquals(lines.toString(), "Flash failed: " + c[1], lines.get(lines.size() - 1));
        }
        // None of the refused files writes a page.
        assertEquals(0, nano.pagesWritten.size());
    }

    @Test
    public void findsTheBootloaderAtEitherRateAndRefusesOtherBoards() {
        NanoBoard nano = new NanoBoard().plug(true);
        nano.baud = 57600;
        // The board answers only at 57600 here, so the job must try that rate as well as 115200.
        assertTrue(flash(hex(image(10))).contains("Connected (Nano bootloader at 57600 baud)"));
        // A different chip signature is refused before any page is written.
        nano.signature = new byte[]{0x1E, (byte) 0x93, 0x07};
        List<String> lines = flash(hex(image(10)));
        assertEquals("Flash failed: This is not an ATmega328 Nano (signature 1E 93 07). Pick the right firmware.", lines.get(lines.size() - 1));
        nano.baud = 9600;
        lines = flash(hex(image(10)));
        assertEquals("Flash failed: The Nano did not answer. Check the cable, or pick the right board.", lines.get(lines.size() - 1));
        // Of the three runs only the first wrote, and it wrote a single page for its 10 bytes.
        assertEquals(1, nano.pagesWritten.size());
    }

    @Test
    public void writesAFailedPageAgainAndGoesOn() {
        NanoBoard nano = new NanoBoard().plug(true);
        // The write to page 0x80 fails once. The job must find the wrong byte when checking that
        // page, write the page again and carry on.
        nano.badWriteAt = 0x80;
        byte[] image = image(300);
        List<String> lines = flash(hex(image));
        // The log names the page and the mismatching byte, 0x85, which lies inside the page at
        // 0x80.
        assertTrue(lines.toString(), lines.stream().anyMatch(l -> l.startsWith("check of page 2: byte 0x0085 is ")));
        assertArrayEquals(image, Arrays.copyOf(nano.flash, 300));
        // Page 0x80 appears twice in the write list, once for the failed write and once for the
        // retry.
        assertEquals(Arrays.asList(0, 0x80, 0x80, 0x100), nano.pagesWritten);
    }
}
