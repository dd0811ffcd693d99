/*
 * Writes disk images through the SD card screen to a USB card reader that the standin classes
 * play. One test goes from the catalogue: a download that is cut and resumed, the SHA-256 check,
 * the USB permission handshake, and a byte-for-byte comparison of the card. Another picks raw,
 * gzip, xz and zip files from the phone and checks that each lands the same, padded to a whole
 * block. A third walks the failure messages, and the last checks the SCSI command bytes that
 * UsbCardTransport builds.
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

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Random;
import java.util.concurrent.CountDownLatch;
import java.util.zip.GZIPOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.tukaani.xz.LZMA2Options;
import org.tukaani.xz.XZOutputStream;

import standin.CardReader;
import standin.StandInServer;
import standin.UsbBench;
import unnamed.FormatUtil;
import unnamed.UsbCardTransport;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {UsbBench.ManagerShadow.class, UsbBench.ConnectionShadow.class})
public class SdCardTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    static byte[] image(int size) {
        byte[] b = new byte[size];
        // Seeding with the size makes a given size produce the same bytes in every run.
        new Random(size).nextBytes(b);
        return b;
    }

    // Builds a catalogue with a single image whose file and url are the same name.
    static JSONObject catalogue(String file, String sha256, int size) throws Exception {
        return new JSONObject().put("images", new JSONArray().put(new JSONObject().put("file", file).put("url", file)
            .put("sha256", sha256).put("size", size).put("version", "2.1").put("title", "Corvalo 2.1 (stable), Orange Pi")));
    }

    // Reads the first length bytes of the card's backing file.
    static byte[] card(CardReader reader, int length) throws Exception {
        byte[] b = new byte[length];
        reader.card.seek(0);
        reader.card.readFully(b);
        return b;
    }

    interface Packer {
        OutputStream wrap(OutputStream out) throws IOException;
    }

    // The wrapper is closed before the bytes are copied, so gzip, xz and zip have written their
    // trailers.
    static byte[] packed(byte[] data, Packer packer) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (OutputStream o = packer.wrap(bytes)) {
            o.write(data);
        }
        return bytes.toByteArray();
    }

    // Each putNextEntry closes the entry before it. Every entry but the last stays empty, and the
    // data written next lands in the last name.
    static ZipOutputStream zip(OutputStream out, String... names) throws IOException {
        ZipOutputStream z = new ZipOutputStream(out);
        for (String name : names) z.putNextEntry(new ZipEntry(name));
        return z;
    }

    File file(String name, byte[] data) throws IOException {
        File f = new File(folder.getRoot(), name);
        Files.write(f.toPath(), data);
        return f;
    }

    // Taps From phone, then answers the activity it started for a result with RESULT_OK and a file
    // Uri, as a picker would.
    static void pick(MainActivity activity, File file) {
        Screen.tap(activity.hostView, "From phone");
        ShadowActivity shadow = shadowOf(activity);
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    @Test
    public void writesACatalogueImageFromTheStart() throws Exception {
        byte[] img = image(3_000_000);
        try (StandInServer server = StandInServer.start()) {
            server.putFile("corvalo.example", "/images/corvalo-2.1.img", img);
            // %064x keeps leading zeros, so the digest always has 64 hex digits.
            String sha = String.format("%064x", new BigInteger(1, MessageDigest.getInstance("SHA-256").digest(img)));
            server.putJson("corvalo.example", "/images/catalogue.json", catalogue("corvalo-2.1.img", sha, img.length));
            server.cutAfter = 1_000_000;
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            Screen.tap(activity.hostView, "SD card");
            Screen.find(activity.hostView, "Put the SD card in a USB card reader, then plug it into the phone (OTG)");
            CardReader reader = new CardReader(folder.newFile(), 40_000);
            // The reader is first plugged without permission and announced as attached, so the
            // screen offers to ask. After the tap it is plugged with permission, and the
            // permission broadcast is sent.
            UsbBench.plug(reader.device, reader, false);
            activity.sendBroadcast(new Intent(UsbManager.ACTION_USB_DEVICE_ATTACHED).setPackage(activity.getPackageName()));
            Screen.tap(activity.hostView, "Card reader found · tap here to allow USB");
            UsbBench.plug(reader.device, reader, true);
            activity.sendBroadcast(new Intent(activity.imageWriter.usbPermissionAction).setPackage(activity.getPackageName()));
            // 40,000 blocks of 512 B make 20,480,000 bytes, shown as 20 MB.
            Screen.waitFor(activity.hostView, "Reader: Stand-in Card Reader · 40000 blocks of 512 B (20 MB)");
            Screen.waitFor(activity.hostView, "Corvalo 2.1 (stable), Orange Pi · 3 MB");
            Screen.tap(activity.hostView, "Corvalo 2.1 (stable), Orange Pi · 3 MB");
            Screen.tap(activity.hostView, "Write");
            String shown = Screen.waitFor(activity.hostView, "Check: every block matches (");
            // The downloaded image stays on the phone and is listed that way.
            assertTrue(shown, shown.contains("Images on the phone: 3.0 MB") && shown.contains("Orange Pi · 3 MB · on the phone"));
            assertTrue(server.log.toString(), server.log.contains("GET corvalo.example/images/corvalo-2.1.img bytes=1000000-"));
            assertArrayEquals(img, card(reader, img.length));
        }
    }

    /** Each packing gives the image's bytes, then zeros to the block's end; the gzip and xz sizes are read ahead. */
    @Test
    public void fromPhoneWritesEachImageFormatTheSameWay() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            // 1,500,001 bytes fill 2,929 blocks of 512 and part of a 2,930th. The write must
            // therefore cover 1,500,160 bytes, with zeros after the image.
            byte[] img = image(1_500_001);
            CardReader reader = new CardReader(folder.newFile(), 40_000);
            UsbBench.plug(reader.device, reader, true);
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            Screen.tap(activity.hostView, "SD card");
            File[] files = {file("opi.img", img), file("opi.img.gz", packed(img, GZIPOutputStream::new)),
                file("opi.img.xz", packed(img, o -> new XZOutputStream(o, new LZMA2Options(1)))),
                file("opi.zip", packed(img, o -> zip(o, "README.txt", "disk/opi.IMG")))};
            byte[] padded = Arrays.copyOf(img, 1_500_160);
            for (File f : files) {
                // The card is refilled with 0x55 before each file. The byte just past the padded
                // end must still read 0x55, showing that nothing beyond the last block was
                // written.
                byte[] marked = new byte[1_600_000];
                Arrays.fill(marked, (byte) 0x55);
                reader.card.seek(0);
                reader.card.write(marked);
                pick(activity, f);
                Screen.tap(activity.hostView, "Write");
                String shown = Screen.waitFor(activity.hostView, "Check: every block matches (");
                // A zip need not show the unpacked size, but the other packings must.
                assertTrue(f + ":\n" + shown, shown.contains("From phone: " + f.getName())
                    && (f.getName().endsWith(".zip") || shown.contains("Image: " + FormatUtil.formatBytes(img.length) + " unpacked")));
                assertArrayEquals(f.getName(), padded, card(reader, padded.length));
                assertEquals(0x55, card(reader, padded.length + 1)[padded.length]);
            }
        }
    }

    @Test
    public void eachFailureEndsWithTheCodesMessage() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            server.putFile("corvalo.example", "/images/corvalo-2.1.img", image(5000));
            // The catalogue's sha256 of 00 cannot match, so the download fails and must leave the
            // images folder empty.
            server.putJson("corvalo.example", "/images/catalogue.json", catalogue("corvalo-2.1.img", "00", 5000));
            // 4,000 blocks make 2,048,000 bytes, shown as 2 MB. That is smaller than the 3 MB
            // image picked later but large enough for the 1,500,000-byte one.
            CardReader reader = new CardReader(folder.newFile(), 4000);
            UsbBench.plug(reader.device, reader, true);
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            Screen.tap(activity.hostView, "SD card");
            Screen.waitFor(activity.hostView, "Corvalo 2.1");
            Screen.tap(activity.hostView, "Corvalo 2.1");
            Screen.tap(activity.hostView, "Write");
            Screen.waitFor(activity.hostView, "Failed: The download does not match corvalo.example's SHA-256: it was deleted. Try again.");
            assertEquals(0, activity.imageWriter.getImagesDir().list().length);

            // A zip whose only entry is opi.bin has no .img in it.
            pick(activity, file("notes.zip", packed(new byte[0], o -> zip(o, "opi.bin"))));
            Screen.tap(activity.hostView, "Write");
            Screen.waitFor(activity.hostView, "Failed: No .img file inside this zip.");

            pick(activity, file("big.img", image(3_000_000)));
            Screen.tap(activity.hostView, "Write");
            Screen.waitFor(activity.hostView, "Failed: The image (3 MB) is bigger than the card (2 MB). Use a bigger card.");

            pick(activity, file("opi.img", image(1_500_000)));
            // The latch holds the reader, so Stop lands while the write is under way. Counting
            // down afterwards releases the reader.
            reader.hold = new CountDownLatch(1);
            Screen.tap(activity.hostView, "Write");
            Screen.tap(activity.hostView, "Stop");
            reader.hold.countDown();
            Screen.waitFor(activity.hostView, "Failed: Stopped. The card is not usable until it is written again (or restored).");
        }
    }

    @Test
    public void blockAddressesPast32BitsTakeThe16ByteCommands() {
        // The arguments are opcode, block count and start block. READ(10) carries block 258 as
        // bytes 0, 0, 1, 2 and the count 240 in bytes 7 and 8.
        assertArrayEquals(new byte[]{0x28, 0, 0, 0, 1, 2, 0, 0, (byte) 240, 0}, UsbCardTransport.buildCommand(0x28, 240, 258));
        // The start, 0xfffffff0, fits in 32 bits, but 32 blocks from it run past 2^32. The
        // expected command is WRITE(16), opcode 0x8a, with an 8-byte address followed by a 4-byte
        // count.
        assertArrayEquals(new byte[]{(byte) 0x8a, 0, 0, 0, 0, 0, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xf0, 0, 0, 0, 32, 0, 0},
            UsbCardTransport.buildCommand(0x2a, 32, 0xfffffff0L));
    }
}
