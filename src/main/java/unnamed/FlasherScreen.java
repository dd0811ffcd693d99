package unnamed;

/**
 * The "Flash a board" screen: the board's USB status, the firmware file and the flash.
 */
public final class FlasherScreen {
    private FlasherScreen() {
    }

    public static void FlasherScreen(UsbBoardMonitor monitor, CompletionCallback onBack, Composer c, int changed) {
        Utils.backHandler(true, onBack, c, 0);
        c.emitLayout(Columns.measurePolicy(Colors.COLUMN_TOP, HorizontalAlignment.START, c, 0), Modifier.INSTANCE, (Runnable) () -> {
            c.emitText("Flash a board", Modifier.INSTANCE);
            c.emitText(String.valueOf(monitor.statusMessage.getValue()), Modifier.INSTANCE);
            c.emitText("Back", AppLockScreens.clickable(0, onBack, Modifier.INSTANCE, "Back", true));
        });
    }
}
