package unnamed;

import java.util.Map;
import kotlin.Unit;

/**
 * A one-argument callback chosen by an int. onProgress(p) hands a percent to invoke().
 * Case 1 (PreferenceMap values, Callback onChange): the quiet-hours switch; the new state is put
 * under "quiet" and the whole map goes to onChange as JSON.
 * Case 2 (UsbImageWriter, null): a card format's percent, shown as the writer's progress.
 * Case 3 (ProgressCallback, null): a board flash's percent, handed on to the callback.
 */
public class ProgressListener implements Callback, ProgressCallback {
    public final int kind;
    public final Object first;
    public final Object second;

    public ProgressListener(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    public void onProgress(int percent) {
        invoke(Integer.valueOf(percent));
    }

    /** The Nano flasher's name for onProgress. */
    @Override
    public void update(int percent) {
        onProgress(percent);
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 1: {
                PreferenceMap values = (PreferenceMap) first;
                ((Map) values).put("quiet", (Boolean) value);
                VendoAlerts.toJson((Callback) second, values);
                break;
            }
            case 2: {
                int percent = ((Number) value).intValue();
                UsbImageWriter writer = (UsbImageWriter) first;
                writer.setWriteProgress(percent);
                writer.statusMessage.setValue("Formatting " + percent + "%");
                break;
            }
            case 3:
                ((ProgressCallback) first).update(((Number) value).intValue());
                break;
            default:
                throw new IllegalStateException("ProgressListener " + kind + " has no body");
        }
        return Unit.INSTANCE;
    }
}
