/*
 * Tests App Lock through the main activity: choosing a PIN in settings, the lock screen on the
 * next start, wrong-PIN lock-outs, changing and turning off the PIN, the lock-again delay, and
 * unlocking with the phone's screen lock. PINs are entered through keys(), which clicks the
 * on-screen pad and then advances the Robolectric main looper so the screen's delayed steps run.
 * The tests read the "applock" shared preferences to check what was stored, and write them
 * directly to start from a locked state or an active lock-out.
 */
package net.dallanix.owner;

import static android.hardware.biometrics.BiometricManager.Authenticators.DEVICE_CREDENTIAL;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.shadows.ShadowLooper;

import unnamed.AppLock;

@RunWith(RobolectricTestRunner.class)
public class AppLockTest {
    /**
     * OFF and ON are the texts the App Lock switch shows in its two states. HOME appears only on
     * the unlocked main screen, and ASK only while the lock screen waits for a PIN.
     */
    private static final String OFF = "\u2501\u25CB", ON = "\u25CF\u2501", HOME = "Check for updates", ASK = "Enter your 6-digit PIN";

    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("applock", 0);
    }

    /** Starts the app with App Lock on and this PIN stored. */
    private static ActivityController<MainActivity> lockedApp(String pin) {
        // Uses commit rather than apply, so the salt and hash are stored before setup() builds the
        // activity that reads them.
        prefs().edit().putString("salt", "00112233445566778899aabbccddeeff")
                .putString("hash", AppLock.hashPin(pin, new byte[]{0, 17, 34, 51, 68, 85, 102, 119, -120, -103, -86, -69, -52, -35, -18, -1})).commit();
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    /** Taps the PIN pad's keys, then lets the screen's short pauses pass. */
    private static String keys(MainActivity a, String digits) {
        for (char d : digits.toCharArray()) {
            View v = null;
            // The last TextView showing the digit wins. The loop below then climbs from it to the
            // nearest view with a click listener, since the label itself may not be the clickable
            // key.
            for (TextView t : Screen.texts(a.hostView)) if (t.getText().toString().equals(String.valueOf(d))) v = t;
            while (!v.hasOnClickListeners()) v = (View) v.getParent();
            v.performClick();
            ShadowLooper.idleMainLooper();
        }
        // The 300 ms idle lets the screen's short pauses after a full PIN finish before the text
        // is read.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        return Screen.text(a.hostView);
    }

    @Test
    public void pinSetInSettingsLocksTheNextStart() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screen.tap(a.hostView, "App Lock");
        Screen.tap(a.hostView, OFF);
        assertTrue(Screen.text(a.hostView).contains("Choose a 6-digit PIN"));
        // The first six digits only ask for confirmation; the PIN is saved after the same six are
        // entered again.
        assertTrue(keys(a, "246801").contains("Type the same PIN again"));
        assertTrue(keys(a, "246801").contains("PIN saved: App Lock is on"));

        ActivityController<MainActivity> next = Robolectric.buildActivity(MainActivity.class).setup();
        String shown = Screen.text(next.get().hostView);
        assertTrue(shown, shown.contains(" is locked") && shown.contains(ASK) && !shown.contains(HOME));
        assertTrue(keys(next.get(), "246801").contains(HOME));
        // With "after" stored as 0, recreating the activity, as a rotation does, must still leave
        // the main screen showing.
        prefs().edit().putInt("after", 0).commit();
        next.recreate();
        assertTrue("a rotation locked the app again", Screen.text(next.get().hostView).contains(HOME));
    }

    @Test
    public void differentSecondEntryAsksForTheNewPinAgain() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screen.tap(a.hostView, "App Lock");
        Screen.tap(a.hostView, OFF);
        keys(a, "111111");
        String shown = keys(a, "111112");
        assertTrue(shown, shown.contains("The two PINs were not the same. Type the new PIN again.") && shown.contains("Choose a 6-digit PIN"));
        // A mismatched second entry stores no hash.
        assertNull(prefs().getString("hash", null));
    }

    @Test
    public void wrongPinsLockOutUntilTheTimeHasPassed() {
        MainActivity a = lockedApp("135790").get();
        // Each of the first MAX_FAILS − 1 wrong PINs only shows "Wrong PIN"; the next one starts a
        // 30-second lock-out instead.
        for (int i = 1; i < AppLock.MAX_FAILS; i++) assertTrue(keys(a, "000000").contains("Wrong PIN"));
        String shown = keys(a, "000000");
        assertTrue(shown, shown.contains("Try again in 30 s") && !shown.contains("Wrong PIN"));
        // During the lock-out even the right PIN is refused, though the keys still respond.
        assertTrue("the keys work during a lock-out", keys(a, "135790").contains("Try again in"));
        // Advancing the looper clock 30 seconds ends the lock-out and brings back the plain PIN
        // prompt.
        ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS);
        shown = Screen.text(a.hostView);
        assertTrue(shown, shown.contains(ASK) && !shown.contains("Wrong PIN"));
        assertTrue(keys(a, "135790").contains(HOME));
    }

    @Test
    public void changeAndTurnOffAskForTheCurrentPin() {
        MainActivity a = lockedApp("135790").get();
        keys(a, "135790");
        Screen.tap(a.hostView, "App Lock");
        Screen.tap(a.hostView, "Change PIN");
        // Changing the PIN first checks the current one.
        assertTrue(keys(a, "000000").contains("Wrong PIN"));
        assertTrue(keys(a, "135790").contains("Choose a 6-digit PIN"));
        keys(a, "864200");
        assertTrue(keys(a, "864200").contains("PIN saved"));
        // After the change, the old PIN no longer passes checkPin.
        assertFalse(AppLock.checkPin(a, "135790"));

        Screen.tap(a.hostView, ON);
        // Writes a lock-out end time LOCKOUT_MS ahead on the elapsed-realtime clock, so turning
        // the lock off is blocked by the same wait as a wrong-PIN lock-out.
        prefs().edit().putLong("until", SystemClock.elapsedRealtime() + AppLock.LOCKOUT_MS).commit();
        assertTrue(keys(a, "864200").contains("Too many wrong PINs: wait 30 s"));
        ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS);
        String shown = keys(a, "864200");
        assertTrue(shown, shown.contains("App Lock is off") && shown.contains(OFF));
        // Turning the lock off clears every App Lock preference, and a fresh start opens straight
        // to the main screen.
        assertTrue(prefs().getAll().toString(), prefs().getAll().isEmpty());
        assertTrue(Screen.text(Robolectric.buildActivity(MainActivity.class).setup().get().hostView).contains(HOME));
    }

    @Test
    public void lockAgainChoiceDecidesWhetherComingBackAsks() {
        ActivityController<MainActivity> c = lockedApp("135790");
        MainActivity a = c.get();
        keys(a, "135790");
        // With the default choice, leaving the app and coming back asks for the PIN at once.
        c.pause().stop().restart().resume();
        assertTrue("Right away", Screen.text(a.hostView).contains(ASK));
        keys(a, "135790");
        Screen.tap(a.hostView, "App Lock");
        Screen.tap(a.hostView, "After 1 minute");
        c.pause().stop();
        // 59 seconds stopped is under the one-minute choice, so no PIN is asked. After a new stop
        // of 60 seconds, the PIN is asked.
        ShadowLooper.idleMainLooper(59, TimeUnit.SECONDS);
        c.restart().resume();
        assertFalse(Screen.text(a.hostView).contains(ASK));
        c.pause().stop();
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);
        c.restart().resume();
        assertTrue(Screen.text(a.hostView).contains(ASK));
    }

    @Test
    public void withNoBiometricsThePhoneScreenLockStillOpens() {
        MainActivity a = lockedApp("135790").get();
        // The test environment reports no biometrics, so no fingerprint option is offered.
        assertFalse(Screen.text(a.hostView).contains("Fingerprint"));
        Screen.tap(a.hostView, "Use phone screen lock");
        // The prompt must allow the device credential as an authenticator.
        assertTrue((ShadowBiometricPrompt.getCurrentPrompt().getAllowedAuthenticators() & DEVICE_CREDENTIAL) != 0);
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        ShadowLooper.idleMainLooper();
        Screen.tap(a.hostView, "App Lock");
        // The App Lock screen then reports that no biometrics are set up for apps.
        assertTrue(Screen.text(a.hostView).contains("This phone has none set up for apps"));
    }
}
