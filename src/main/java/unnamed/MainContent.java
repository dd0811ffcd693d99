/*
 * Chooses and draws the app's root screen from one IntState. Each composition checks the lock
 * first; when unlocked it opens a replace group keyed by the screen id, draws that screen with a
 * Navigate back to HOME, and closes the group. Home entries are Navigate callbacks that write the
 * state, so a click recomposes into the new screen.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import kotlin.Unit;

/**
 * The app's root content: the App Lock screen while the app is locked, else the home screen with one
 * entry per job. Each screen's back action returns home.
 */
public final class MainContent implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Each id also forms the group key 1000 + id, so HOME uses 1000 and APP_LOCK 1005.
     */
    public static final int HOME = 0;
    public static final int FLASH = 1;
    public static final int SD_CARD = 2;
    public static final int NETWORK = 3;
    public static final int ALERTS = 4;
    public static final int APP_LOCK = 5;

    /** The screen shown; a notification's open_alerts sets ALERTS. */
    public final IntState screen = new IntState(HOME);
    public final UsbBoardMonitor boardMonitor;
    public final UsbImageWriter imageWriter;

    public MainContent(UsbBoardMonitor boardMonitor, UsbImageWriter imageWriter) {
        this.boardMonitor = boardMonitor;
        this.imageWriter = imageWriter;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        // Checked before the group opens, so a locked app shows only the lock screen whatever
        // screen holds, and no group is left open.
        if (AppLock.isLocked()) {
            AppLockScreens.AppLockScreen(0, c);
            return Unit.INSTANCE;
        }
        int shown = screen.getIntValue();
        // Each screen has its own group, so what one screen remembers is gone when another shows.
        c.startReplaceGroup(1000 + shown);
        Navigate home = new Navigate(screen, HOME);
        switch (shown) {
            case FLASH:
                FlasherScreen.FlasherScreen(boardMonitor, home, c, 0);
                break;
            case SD_CARD:
                SdCardScreen.SdCardScreen(imageWriter, home, c, 0);
                break;
            case NETWORK:
                NetworkScreens.NetworkScreen(home, c, 0);
                break;
            case ALERTS:
                VendoAlerts.AlertsScreen(home, c, 0);
                break;
            case APP_LOCK:
                AppLockScreens.AppLockSettings(home, c, 0);
                break;
            // Any id other than 1 to 5 falls back to Home, under its own key 1000 + id.
            default:
                Home(c);
        }
        // Must pair with startReplaceGroup on every unlocked path; no branch of the switch returns
        // early.
        c.endReplaceGroup();
        return Unit.INSTANCE;
    }

    private void Home(Composer c) {
        // Read in composition because UpdateSection needs the context inside the layout block.
        Context context = (Context) c.consume(AndroidCompositionLocals_androidKt.LocalContext);
        c.emitLayout(Columns.measurePolicy(Colors.COLUMN_TOP, HorizontalAlignment.START, c, 0), Modifier.INSTANCE, (Runnable) () -> {
            c.emitText("Vendo Owner", Modifier.INSTANCE);
            entry(c, "Flash a board", FLASH);
            entry(c, "SD card", SD_CARD);
            entry(c, "Network", NETWORK);
            entry(c, "Vendo alerts", ALERTS);
            entry(c, "App Lock", APP_LOCK);
            UpdateSection.UpdateSection(context, c);
        });
    }

    private void entry(Composer c, String title, int target) {
        // Example: clicking "SD card" runs Navigate(screen, 2), so the next composition shows
        // SdCardScreen in group 1002.
        c.emitText(title, AppLockScreens.clickable(0, new Navigate(screen, target), Modifier.INSTANCE, title, true));
    }

    /** Shows one screen; every back action of the screens is one of these. */
    public static final class Navigate implements CompletionCallback, Callback {
        public final IntState screen;
        public final int target;

        public Navigate(IntState screen, int target) {
            this.screen = screen;
            this.target = target;
        }

        @Override
        public Object invoke() {
            screen.setIntValue(target);
            return Unit.INSTANCE;
        }

        @Override
        public Object invoke(Object value) {
            // The argument is ignored, so one object serves callers wanting either callback shape.
            return invoke();
        }
    }
}
