/*
 * Tests formatting an SD card as FAT32 through the app's SD card screen, using a CardReader backed
 * by a temporary file. format plugs the reader with permission, opens the screen, taps Format and
 * waits for the given ending text. sector then reads raw 512-byte sectors back from the file as
 * little-endian buffers. One test hands the result to the host's fsck.fat; the other checks the
 * partition table and FAT32 fields byte by byte and that a small card is refused.
 */
package net.dallanix.owner;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.hardware.usb.UsbManager;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.CardReader;
import standin.StandInServer;
import standin.UsbBench;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {UsbBench.ManagerShadow.class, UsbBench.ConnectionShadow.class})
public class FormatTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    MainActivity format(CardReader reader, String ends) throws Exception {
        // The reader is plugged with permission already granted, so formatting needs no permission
        // prompt.
        UsbBench.plug(reader.device, reader, true);
        try (StandInServer server = StandInServer.start()) {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            Screen.tap(activity.hostView, "SD card");
            Screen.waitFor(activity.hostView, "Reader: Stand-in Card Reader");
            Screen.tap(activity.hostView, "Format as FAT32");
            Screen.waitFor(activity.hostView, ends);
            return activity;
        }
    }

    static ByteBuffer sector(CardReader reader, long n) throws Exception {
        byte[] b = new byte[512];
        reader.card.seek(n * 512);
        reader.card.readFully(b);
        return ByteBuffer.wrap(b).order(ByteOrder.LITTLE_ENDIAN);
    }

    static String text(ByteBuffer b, int at, int length) {
        return new String(b.array(), at, length, StandardCharsets.US_ASCII);
    }

    @Test
    public void formatsTheCardFromTheStart() throws Exception {
        File card = folder.newFile("card");
        format(new CardReader(card, 600_000), "Done: the card is FAT32. You can take it out.");
        // dd skips 4 MiB (4 × 1M = 8192 sectors) to cut out the partition, and fsck.fat -n checks
        // it without changing it. This needs sh, dd and fsck.fat on the host.
        Process fsck = new ProcessBuilder("sh", "-c", "dd if=\"$0\" of=\"$0.p1\" bs=1M skip=4 conv=sparse status=none && fsck.fat -n \"$0.p1\"",
            card.getPath()).redirectErrorStream(true).start();
        String said = new String(fsck.getInputStream().readAllBytes());
        // If fsck exits non-zero, its output becomes the failure message.
        assertEquals(said, 0, fsck.waitFor());
    }

    /** A 10 GB card: one FAT32 partition at sector 8192 with 8 KiB clusters; one of 139,999 sectors is refused. */
    @Test
    public void theLayoutReadsBackAndASmallCardIsRefused() throws Exception {
        CardReader reader = new CardReader(folder.newFile(), 20_000_000);
        format(reader, "Done: the card is FAT32.");
        ByteBuffer mbr = sector(reader, 0);
        // The MBR partition entry at 446 must be not bootable, of type 0x0c, and start at sector
        // 8192 with 20,000,000 − 8192 = 19,991,808 sectors, followed by the aa55 signature.
        assertEquals("0 0c 8192 19991808 aa55", mbr.get(446) + " 0" + Integer.toHexString(mbr.get(450)) + " " + mbr.getInt(454)
            + " " + mbr.getInt(458) + " " + Integer.toHexString(mbr.getShort(510) & 0xffff));
        ByteBuffer boot = sector(reader, 8192);
        // Checks the boot sector fields at their FAT32 offsets: 512-byte sectors, 16 sectors per
        // cluster (8 KiB), 32 reserved sectors, 2 FATs of 9757 sectors each, root at cluster 2,
        // FSInfo in sector 1, backup boot sector in 6, then the volume label and type string.
        assertEquals("MSWIN4.1 512 16 32 2 8192 19991808 9757 2 1 6 SDCARD     FAT32    aa55", text(boot, 3, 8) + " " + boot.getShort(11)
            + " " + boot.get(13) + " " + boot.getShort(14) + " " + boot.get(16) + " " + boot.getInt(28) + " " + boot.getInt(32)
            + " " + boot.getInt(36) + " " + boot.getInt(44) + " " + boot.getShort(48) + " " + boot.getShort(50) + " " + text(boot, 71, 19)
            + " " + Integer.toHexString(boot.getShort(510) & 0xffff));
        // The backup boot sector, six sectors on, must equal the primary.
        assertEquals(boot, sector(reader, 8192 + 6));
        ByteBuffer info = sector(reader, 8193);
        // After the FSInfo signatures comes the free-cluster count. (19,991,808 − 32 − 2 × 9757) /
        // 16 gives 1,248,266 clusters; less the root directory's cluster, that is 1,248,265. The
        // next free cluster is 3.
        assertEquals("41615252 61417272 1248265 3", Integer.toHexString(info.getInt(0)) + " " + Integer.toHexString(info.getInt(484))
            + " " + info.getInt(488) + " " + info.getInt(492));
        // The root directory starts after the reserved sectors and both FATs, at 8192 + 32 + 2 ×
        // 9757, and its first entry holds the volume label.
        assertEquals("SDCARD     ", text(sector(reader, 8224 + 2 * 9757), 0, 11));

        format(new CardReader(folder.newFile(), 139_999), "Failed: The card is too small for FAT32.");
    }
}
