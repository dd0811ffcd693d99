package net.dallanix.owner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

/** The README's start command: MainActivity under Robolectric, with the stand-in server, printing its screen. */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        try (StandInServer server = StandInServer.start()) {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            System.out.println("---- screen ----\n" + Screen.text(activity.hostView) + "----------------");
        }
    }
}
