package unnamed;

import android.content.Context;
import android.net.Uri;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.function.Consumer;
import kotlin.Unit;

/**
 * The "Flash a board" screen: the board's USB status, the firmware file (a .hex for a Nano, a .bin for an ESP8266,
 * from the system's picker), Flash, the progress and the flash's lines.
 */
public final class FlasherScreen {
    private FlasherScreen() {
    }

    public static void FlasherScreen(UsbBoardMonitor monitor, CompletionCallback onBack, Composer c, int changed) {
        Utils.backHandler(true, onBack, c, 0);
        Context context = (Context) c.consume(AndroidCompositionLocals_androidKt.LocalContext);
        // The picked file as (its line, the job that flashes it), the board the picker was opened for, the percent.
        MutableState picked = (MutableState) c.remember(() -> MutableState.mutableStateOf(null));
        int[] board = (int[]) c.remember(() -> new int[1]);
        MutableState percent = (MutableState) c.remember(() -> MutableState.mutableStateOf(-1));
        Launcher picker = Checks.rememberLauncher(new Borders(Borders.OPEN_DOCUMENT), (Consumer<Object>) uri -> {
            if (uri != null) picked.setValue(read(context, (Uri) uri, board[0], monitor, percent));
        }, c, 0);
        c.emitLayout(Columns.measurePolicy(Colors.COLUMN_TOP, HorizontalAlignment.START, c, 0), Modifier.INSTANCE, (Runnable) () -> {
            c.emitText("Flash a board", Modifier.INSTANCE);
            c.emitText(String.valueOf(monitor.statusMessage.getValue()), Modifier.INSTANCE);
            pick(c, "Nano: pick a .hex file", BoardFlashJob.NANO, board, picker);
            pick(c, "ESP8266: pick a .bin file", BoardFlashJob.ESP8266, board, picker);
            ChunkItem file = (ChunkItem) picked.getValue();
            if (file != null) {
                c.emitText((String) file.key, Modifier.INSTANCE);
                if (!((Boolean) monitor.flashing.getValue())) {
                    c.emitText("Flash", AppLockScreens.clickable(0, () -> {
                        monitor.detailMessage.setValue("");
                        percent.setValue(-1);
                        return ((BoardFlashJob) file.value).start();
                    }, Modifier.INSTANCE, "Flash", true));
                }
            }
            int p = (Integer) percent.getValue();
            if (p >= 0) c.emitText(p + "%", Modifier.INSTANCE);
            c.emitText(String.valueOf(monitor.detailMessage.getValue()), Modifier.INSTANCE);
            c.emitText("Back", AppLockScreens.clickable(0, onBack, Modifier.INSTANCE, "Back", true));
        });
    }

    private static void pick(Composer c, String label, int board, int[] chosen, Launcher picker) {
        c.emitText(label, AppLockScreens.clickable(0, () -> {
            chosen[0] = board;
            picker.launch(new String[]{"*/*"});
            return Unit.INSTANCE;
        }, Modifier.INSTANCE, label, true));
    }

    /** Reads the picked file: Intel HEX text for a Nano, the bytes for an ESP8266. */
    private static ChunkItem read(Context context, Uri uri, int board, UsbBoardMonitor monitor, MutableState percent) {
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                bytes.write(buffer, 0, n);
            }
            byte[] data = bytes.toByteArray();
            Object firmware = board == BoardFlashJob.NANO ? new String(data, StandardCharsets.US_ASCII) : data;
            return new ChunkItem(uri.getLastPathSegment() + " (" + data.length + " bytes)",
                new BoardFlashJob(monitor, board, firmware, null, percent::setValue));
        } catch (Exception e) {
            monitor.detailMessage.setValue("Could not read the file: " + e.getMessage());
            return null;
        }
    }
}
