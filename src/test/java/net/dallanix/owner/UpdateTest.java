package net.dallanix.owner;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import java.io.File;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.Random;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class UpdateTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * 3 << 19 is 1,572,864 bytes (1.5 MiB), which the screen shows as 1.5 / 1.5 MB when the
     * download is done.
     */
    private final byte[] apk = new byte[3 << 19];

    private MainActivity offer(StandInServer server, long code, String sha256) throws Exception {
        // Seed 7 produces the same APK bytes on every call.
        new Random(7).nextBytes(apk);
        // A null checksum is replaced by the real lowercase hex SHA-256. Passing a value such as
        // 00 forces a mismatch.
        if (sha256 == null) {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(apk)) hex.append(String.format("%02x", b));
            sha256 = hex.toString();
        }
        // Code 2 is offered as newer, while code 1 leads to the newest-version message naming 1.0.
        server.putJson("updates.example", "/latest.json", new JSONObject().put("code", code).put("name", "1.1")
            .put("url", "owner-1.1.apk").put("size", apk.length).put("sha256", sha256).put("notes", ""));
        server.putFile("updates.example", "/owner-1.1.apk", apk);
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screen.tap(a.hostView, "Check for updates");
        AlertsTest.until(a, "Check for updates\n");
        return a;
    }

    /** Downloads the offered update and answers the installer's intent, or fails with the screen. */
    private Intent update(MainActivity a) throws Exception {
        AlertsTest.until(a, "Update to 1.1");
        Screen.tap(a.hostView, "Update to 1.1");
        // Polls up to 800 times, 25 ms apart (about 20 s). Each read of the screen idles the main
        // looper, so the download's results reach the UI.
        for (int i = 0; i < 800; i++) {
            Screen.text(a.hostView);
            Intent started = shadowOf(app).getNextStartedActivity();
            if (started != null) return started;
            Thread.sleep(25);
        }
        throw new AssertionError("no install intent:\n" + Screen.text(a.hostView));
    }

    private void assertInstalls(MainActivity a, Intent intent) throws Exception {
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // The intent's Uri must resolve to the APK type. Its last segment names the file under the
        // cache's updates folder, which must equal the served bytes.
        assertEquals("application/vnd.android.package-archive", app.getContentResolver().getType(intent.getData()));
        File file = new File(app.getCacheDir(), "updates/" + intent.getData().getLastPathSegment());
        assertArrayEquals(apk, Files.readAllBytes(file.toPath()));
        String shown = Screen.text(a.hostView);
        assertTrue(shown, shown.contains("1.5 / 1.5 MB · 100%"));
    }

    @Test
    public void aNewerVersionIsDownloadedAndHandedToTheInstaller() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            MainActivity a = offer(server, 2, null);
            assertInstalls(a, update(a));
        }
    }

    @Test
    public void theSameVersionIsTheNewestAndAnUnreachableServerIsSaid() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            MainActivity a = offer(server, 1, null);
            AlertsTest.until(a, "✓ This is the newest version (1.0)");
            assertFalse(Screen.text(a.hostView).contains("Update to"));
            // One failure on latest.json makes the next check report that the server cannot be
            // reached.
            server.failures.put("updates.example/latest.json", 1);
            Screen.tap(a.hostView, "Check for updates");
            AlertsTest.until(a, "Could not reach updates.example. Check the phone's internet.");
        }
    }

    @Test
    public void aCutDownloadResumesWithRange() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            server.cutAfter = 500_000;
            MainActivity a = offer(server, 2, null);
            assertInstalls(a, update(a));
            // The server cut the transfer after 500,000 bytes, so the resume must ask from that
            // offset.
            assertTrue(server.log.toString(), server.log.contains("GET updates.example/owner-1.1.apk bytes=500000-"));
        }
    }

    @Test
    public void aServerThatIgnoresTheRangeIsReadFromTheStart() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            server.cutAfter = 500_000;
            // With ignoreRange set, the resumed request's range is not honoured, yet the file must
            // still match.
            server.ignoreRange = true;
            MainActivity a = offer(server, 2, null);
            assertInstalls(a, update(a));
        }
    }

    @Test
    public void aFileWithAnotherChecksumIsDeleted() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            MainActivity a = offer(server, 2, "00");
            AlertsTest.until(a, "Update to 1.1");
            Screen.tap(a.hostView, "Update to 1.1");
            AlertsTest.until(a, "The downloaded file is damaged (checksum). Tap Update again.");
            // No install intent may start, and no file for code 2 may remain in the cache.
            assertNull(shadowOf(app).getNextStartedActivity());
            assertFalse(new File(app.getCacheDir(), "updates/owner-2.apk").exists());
        }
    }
}
