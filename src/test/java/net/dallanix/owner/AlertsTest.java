package net.dallanix.owner;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.job.JobScheduler;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.TimeZone;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;
import unnamed.AlertItem;
import unnamed.AlertSync;

@RunWith(RobolectricTestRunner.class)
public class AlertsTest {
    /**
     * Saved before any test so that restoreZone can undo the default zone that clockAt changes;
     * otherwise later tests would run in a shifted zone.
     */
    private final TimeZone zone = TimeZone.getDefault();
    private final Application app = RuntimeEnvironment.getApplication();
    private final SharedPreferences store = app.getSharedPreferences("alerts", 0);

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    /**
     * Polls the screen text every 25 ms for up to 400 tries, about 10 seconds, and returns the
     * whole text once it contains the wanted string, so callers can assert on other parts of the
     * same snapshot. On timeout the error shows what the screen held.
     */
    static String until(MainActivity a, String text) throws Exception {
        for (int i = 0; i < 400; i++) {
            String s = Screen.text(a.hostView);
            if (s.contains(text)) return s;
            Thread.sleep(25);
        }
        throw new AssertionError("no \"" + text + "\" in:\n" + Screen.text(a.hostView));
    }

    private List<Notification> notifications() {
        return shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
    }

    @Test
    public void linkWithACodeShowsTheListAndRefreshes() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            server.addLinkCode("AB12CD", "Maria");
            server.addAlert("offline", "bad", "Vendo 2 is offline", "No contact for 15 min");
            server.setVendo("Vendo 1", true, 1);
            server.setVendo("Vendo 2", false, 1);
            MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
            Screen.tap(a.hostView, "Vendo alerts");
            // The code is typed in lower case while the server knows it in upper case, and this
            // test relies on the link still succeeding.
            Screen.type(a.hostView, 0, "ab12cd");
            Screen.tap(a.hostView, "Link my account");
            String shown = until(a, "No contact for 15 min");
            // Expects the linked owner's name, the vendo summary for the two vendos set above (one
            // offline), and the alert under its day heading, each checked as exact lines.
            assertTrue(shown, shown.contains("✓ Linked to Maria") && shown.contains("2 vendos · 1 offline\n") && shown.contains("Today\n!\nVendo 2 is offline\nNo contact for 15 min\n"));
            // A successful link schedules the periodic check under job id 4711, while an alert
            // that is shown on screen posts no notification.
            assertNotNull(app.getSystemService(JobScheduler.class).getPendingJob(4711));
            assertTrue(notifications().isEmpty());

            server.addAlert("service", "ok", "Coinslot is back", "");
            // Refresh stays disabled until the check that the link started has ended.
            for (int i = 0; !a.hostView.clickText("Refresh"); i++) {
                // The loop ends as soon as clickText reports a click, which happens only once
                // Refresh is enabled; it gives up after about 10 seconds.
                assertTrue("Refresh stays disabled", i < 400);
                Thread.sleep(25);
                Screen.text(a.hostView);
            }
            shown = until(a, "Coinslot is back");
            // The newer alert must be listed above the older one.
            assertTrue(shown, shown.indexOf("Coinslot is back") < shown.indexOf("Vendo 2 is offline"));
            assertEquals(2, store.getInt("unseen", 0));
        }
    }

    @Test
    public void aCodeTheServerRefusesShowsItsError() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
            Screen.tap(a.hostView, "Vendo alerts");
            // With no code typed, the link button does not take a click.
            assertFalse(a.hostView.clickText("Link my account"));
            // The server does not know this code, so it answers with its refusal message.
            Screen.type(a.hostView, 0, "zz99zz");
            Screen.tap(a.hostView, "Link my account");
            until(a, "That code is not valid or has expired.");
            // A body that is not JSON becomes an error object with the status.
            server.failures.put("vendo-alerts.example/api/alerts.php", 1);
            Screen.tap(a.hostView, "Link my account");
            // The forced failure makes the next request to that URL fail once, and the screen
            // names the host and the status code.
            until(a, "vendo-alerts.example answered 500.");
            // Neither failed attempt leaves the phone linked.
            assertFalse(AlertSync.isLinked(app));
        }
    }

    @Test
    public void settingsAreSavedAndUnlinkForgetsThePhone() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            server.addLinkCode("AB12CD", "Maria");
            // link returns null when linking succeeds, so this links without going through the
            // screen.
            assertNull(AlertSync.link(app, "AB12CD"));
            MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
            Screen.tap(a.hostView, "Vendo alerts");
            Screen.tap(a.hostView, "Settings");
            Screen.tap(a.hostView, "Off");
            String token = AlertSync.getToken(app);
            // Saving runs in the background, so the test waits up to 200 × 25 ms for the local
            // copy of the prefs to hold storage:true before asking the server.
            for (int i = 0; i < 200 && !store.getString("prefs", "").contains("\"storage\":true"); i++) Thread.sleep(25);
            // Both storage and quiet must have reached the server's record for this token.
            assertEquals(true, server.prefsOf(token).optBoolean("storage"));
            assertEquals(true, server.prefsOf(token).optBoolean("quiet"));
            Screen.tap(a.hostView, "Stop alerts on this phone");
            until(a, "Link my account");
            // Unlinking returns to the link screen, clears the linked state, cancels job 4711, and
            // makes the server reject the old token with "unlinked".
            assertFalse(AlertSync.isLinked(app));
            assertNull(app.getSystemService(JobScheduler.class).getPendingJob(4711));
            assertEquals("unlinked", AlertSync.post(new JSONObject().put("act", "list").put("token", token)).optString("error"));
        }
    }

    /** Sets the default time zone so that the local hour is now the given one. */
    private static void clockAt(int hour) {
        // Gives the offset in hours from UTC that makes the local hour equal the given hour, in
        // the range 0..23. For example, wanting 5 at 20:00 UTC gives floorMod(-15, 24) = 9.
        int off = Math.floorMod(hour - Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY), 24);
        // Offsets above 12 wrap to negative so the zone stays between GMT-11 and GMT+12. For
        // example, wanting 23 at 09:00 UTC gives 14, which becomes "GMT-10:00". The %+03d format
        // writes a sign and two digits, as in "+09".
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+03d:00", off > 12 ? off - 24 : off)));
    }

    private static void runJob() throws Exception {
        AlertJob job = Robolectric.setupService(AlertJob.class);
        // onStartJob returning true means the work goes on after the call returns, so the loop
        // below waits up to about 10 seconds for the job to report itself finished.
        assertTrue(job.onStartJob(null));
        for (int i = 0; i < 400 && !shadowOf(job).getIsJobFinished(); i++) Thread.sleep(25);
        assertTrue(shadowOf(job).getIsJobFinished());
    }

    @Test
    public void theJobNotifiesOnTheChannelOfTheHourAndATapOpensTheAlerts() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        try (StandInServer server = StandInServer.start()) {
            server.addLinkCode("AB12CD", "Maria");
            // This alert exists before the link, so the first job run must not notify it.
            server.addAlert("offline", "bad", "Old alert", "");
            assertNull(AlertSync.link(app, "AB12CD"));
            long id = server.addAlert("offline", "bad", "Vendo 2 is offline", "No contact");
            clockAt(12);
            runJob();
            // Only the alert added after linking is notified, and "last" records its id so that
            // later runs start after it.
            assertEquals(1, notifications().size());
            Notification n = notifications().get(0);
            assertEquals("alerts", n.getChannelId());
            assertEquals("⚠ Vendo 2 is offline", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
            assertEquals(id, store.getLong("last", 0));

            // Before quiet is turned off, the runs at 23 and 5 go to the quiet channel while the
            // run at 6 goes to the main one. After savePrefs turns quiet off, a run at 23 uses the
            // main channel as well.
            server.addAlert("storage", "ok", "Storage is fine", "");
            clockAt(23);
            runJob();
            clockAt(5);
            server.addAlert("storage", "warn", "Storage almost full", "");
            runJob();
            clockAt(6);
            server.addAlert("storage", "bad", "Storage full", "");
            runJob();
            assertTrue(AlertSync.savePrefs(app, new JSONObject().put("quiet", false)));
            clockAt(23);
            server.addAlert("offline", "ok", "Vendo 2 is back", "");
            runJob();
            List<String> channels = new ArrayList<>();
            for (Notification q : notifications()) channels.add(q.getChannelId());
            // There are five notifications in all, one for each job run that found a new alert.
            assertEquals(List.of("alerts", "alerts_quiet", "alerts_quiet", "alerts", "alerts"), channels);

            server.unlinkAll();
            // After the server drops every link, the next job run clears the whole local store.
            runJob();
            assertTrue(store.getAll().toString(), store.getAll().isEmpty());

            // Opened after the unlink, so that no check of the screen's own runs beside the job.
            MainActivity a = Robolectric.buildActivity(MainActivity.class, shadowOf(n.contentIntent).getSavedIntent()).setup().get();
            // The notification's tap intent opens the main activity, which shows the link screen
            // because the phone is now unlinked.
            until(a, "Link my account");
        }
    }

    @Test
    public void theStoreKeepsEightyAlertsNoIdTwiceAndLastNeverGoesBack() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            server.addLinkCode("AB12CD", "Maria");
            // Ids run from 1 to 85 in the order added, which is why 85 is expected first below.
            for (int i = 0; i < 85; i++) server.addAlert("offline", "bad", "Alert " + i, "");
            assertNull(AlertSync.link(app, "AB12CD"));
            // Marks alerts up to id 80 as already seen, so the next sync fetches only 81 to 85 and
            // returns 5, and a second sync finds nothing new.
            store.edit().putLong("last", 80).apply();
            assertEquals(5, AlertSync.sync(app, false));
            assertEquals(0, AlertSync.sync(app, false));
            List<AlertItem> kept = AlertSync.loadState(app).alerts;
            HashSet<Long> ids = new HashSet<>();
            for (AlertItem item : kept) ids.add(item.id);
            // The store is capped at 80 items with no duplicate ids, newest first, and last stays
            // at 85 rather than moving back.
            assertEquals(80, kept.size());
            assertEquals(80, ids.size());
            assertEquals(85, kept.get(0).id);
            assertEquals(85, store.getLong("last", 0));
        }
    }
}
