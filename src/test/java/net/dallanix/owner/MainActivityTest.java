package net.dallanix.owner;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.NotificationManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void startsOnTheHomeScreenAndEachEntryOpensItsScreen() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            startAndOpenEachScreen();
        }
    }

    private void startAndOpenEachScreen() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        NotificationManager notifications = activity.getSystemService(NotificationManager.class);
        // Polls up to 100 times, 20 ms apart (about 2 s). Each read of the screen idles the main
        // looper, so work posted at start-up gets to run.
        for (int i = 0; i < 100 && notifications.getNotificationChannel("alerts") == null; i++) {
            Thread.sleep(20);
            Screen.text(activity.hostView);
        }
        assertNotNull("the start-up steps made no alert channel", notifications.getNotificationChannel("alerts"));
        String home = Screen.text(activity.hostView);
        for (String entry : new String[]{"Flash a board", "SD card", "Network", "Vendo alerts", "App Lock", "Check for updates"}) {
            assertTrue(entry + " missing from:\n" + home, home.contains(entry));
        }
        String[][] screens = {{"Flash a board", "Flash a board"}, {"SD card", "SD card"}, {"Network", "Speed test"},
            {"Vendo alerts", "Link"}, {"App Lock", "App Lock"}};
        for (String[] s : screens) {
            Screen.tap(activity.hostView, s[0]);
            String shown = Screen.text(activity.hostView);
            // The target's title alone is not enough: Flash a board is also a home entry, so a tap
            // that stayed on home would pass the first half. The home-only Check for updates must
            // therefore be gone too.
            assertTrue(s[0] + " did not open:\n" + shown, shown.contains(s[1]) && !shown.contains("Check for updates"));
            activity.onBackPressed();
            assertTrue("back from " + s[0] + " did not return home", Screen.text(activity.hostView).contains("Check for updates"));
        }
    }
}
