/*
 * Builds the SD card screen around a UsbImageWriter. It remembers an image catalogue, the chosen
 * source and the check toggle, then emits one column of text rows whose taps call back into the
 * writer. The chosen source decides whether Write is offered, and while the writer is busy, Stop
 * replaces Write and Format. Every tappable row goes through button(), which turns a Runnable into
 * a clickable modifier.
 */
package unnamed;

import android.net.Uri;
import kotlin.Unit;

/**
 * The SD card screen: the reader's status, the catalogue's images and a file from the phone, the check option,
 * Write, Stop, progress, the write's log and Format.
 */
public final class SdCardScreen {
    private SdCardScreen() {
    }

    public static void SdCardScreen(UsbImageWriter writer, CompletionCallback onBack, Composer c, int changed) {
        Utils.backHandler(true, onBack, c, 0);
        // The writer's cached size is refreshed before the catalogue is created from the writer's
        // HTTP client and told to load.
        ImageCatalog catalog = (ImageCatalog) c.remember(() -> {
            writer.refreshCachedSize();
            ImageCatalog loaded = new ImageCatalog(writer.httpClient);
            loaded.refresh();
            return loaded;
        });
        // The chosen image: a catalogue ImageEntry, or the Uri of a file picked on the phone.
        MutableValue chosen = (MutableValue) c.remember(() -> StateFactory.mutableValueOf(null));
        MutableValue verify = (MutableValue) c.remember(() -> StateFactory.mutableValueOf(true));
        // chosen itself is the picker's result handler, so a picked file replaces any catalogue
        // pick.
        Launcher picker = Checks.rememberLauncher(new Borders(Borders.OPEN_DOCUMENT), chosen, c, 0);
        boolean busy = writer.isBusy();
        Object source = chosen.getValue();
        boolean check = (Boolean) verify.getValue();
        String picked = source instanceof Uri ? writer.queryDisplayName((Uri) source) : null;
        // A catalogue entry is always writable. A phone file needs a name accepted by
        // isSupportedImage, so a Uri whose name comes back null is not writable.
        boolean writable = source instanceof ImageEntry || picked != null && UsbImageWriter.isSupportedImage(picked);
        c.emitLayout(Columns.measurePolicy(Colors.COLUMN_TOP, HorizontalAlignment.START, c, 0), Modifier.INSTANCE, (Runnable) () -> {
            c.emitText("SD card", Modifier.INSTANCE);
            // While busy the status row is plain text. When idle, tapping it asks the writer to
            // recheck the USB state.
            c.emitText(String.valueOf(writer.statusMessage.getValue()), busy ? Modifier.INSTANCE : button(() -> writer.refreshUsbState(true)));
            if (busy) {
                c.emitText(String.valueOf(writer.titleText.getValue()), Modifier.INSTANCE);
                c.emitText("Progress " + writer.writeProgress.getIntValue() + "% · download " + writer.downloadProgress.getIntValue() + "%", Modifier.INSTANCE);
            }
            c.emitText("Images on the phone: " + FormatUtil.formatBytes((Long) writer.imageSizeBytes.getValue()), Modifier.INSTANCE);
            // Loading is shown instead of any error, and the error row retries through
            // catalog.refresh.
            if ((Boolean) catalog.loading.getValue()) {
                c.emitText("Loading the image list…", Modifier.INSTANCE);
            } else if (catalog.error.getValue() != null) {
                c.emitText(catalog.error.getValue() + " Tap to try again.", button(catalog::refresh));
            }
            for (Object item : catalog.entries) {
                ImageEntry entry = (ImageEntry) item;
                // item == source compares identity, so only the chosen entry gets the triangle
                // mark.
                c.emitText((item == source ? "▸ " : "") + entry.title + " · " + FormatUtil.formatSize(entry.size)
                        + (writer.isImageCached(entry) ? " · on the phone" : ""), button(() -> chosen.setValue(entry)));
            }
            c.emitText(picked == null ? "From phone" : "▸ From phone: " + picked + (writable ? "" : " is not .img, .img.xz, .xz, .gz, .zip or .bin"),
                    button(() -> picker.launch(new String[]{"*/*"})));
            // check is read once per composition, so a tap stores the opposite of the value shown.
            c.emitText("Check after writing: " + (check ? "on" : "off"), button(() -> verify.setValue(!check)));
            if (busy) {
                // Stop only raises stopRequested, which ReaderTask checks between reads.
                c.emitText("Stop", button(() -> writer.stopRequested = true));
            } else {
                if (writable) {
                    // writable guarantees the source is an ImageEntry or a Uri, so exactly one of
                    // these two arguments is non-null.
                    c.emitText("Write", button(() -> writer.startWrite(source instanceof ImageEntry ? (ImageEntry) source : null,
                            source instanceof Uri ? (Uri) source : null, check)));
                }
                c.emitText("Format as FAT32", button(() -> CardFormatTask.start(writer)));
            }
            for (Object line : writer.pendingRequests) {
                c.emitText(String.valueOf(line), Modifier.INSTANCE);
            }
            c.emitText("Back", AppLockScreens.clickable(0, onBack, Modifier.INSTANCE, "Back", true));
        });
    }

    /**
     * Every row click becomes the same form: enabled, with no label, and returning Unit.
     */
    private static Modifier button(Runnable action) {
        return AppLockScreens.clickable(0, () -> {
            action.run();
            return Unit.INSTANCE;
        }, Modifier.INSTANCE, null, true);
    }
}
