package unnamed;

/**
 * The SD card screen: the reader's status, the image to write, the check option, Write, Stop and Format.
 */
public final class SdCardScreen {
    private SdCardScreen() {
    }

    public static void SdCardScreen(UsbImageWriter writer, CompletionCallback onBack, Composer c, int changed) {
        Utils.backHandler(true, onBack, c, 0);
        c.emitLayout(Columns.measurePolicy(Colors.COLUMN_TOP, HorizontalAlignment.START, c, 0), Modifier.INSTANCE, (Runnable) () -> {
            c.emitText("SD card", Modifier.INSTANCE);
            c.emitText(String.valueOf(writer.statusMessage.getValue()), Modifier.INSTANCE);
            c.emitText("Back", AppLockScreens.clickable(0, onBack, Modifier.INSTANCE, "Back", true));
        });
    }
}
