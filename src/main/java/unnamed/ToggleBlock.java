package unnamed;

import android.content.Context;
import kotlin.Unit;

import org.json.JSONObject;

/**
 * Kind 0 (values, key, onChange): one alert kind's switch: stores the new value under key and
 * passes the whole map to onChange as JSON. Kind 1 (scope, context, state): that onChange: saves
 * the JSON in the background (AlertCoroutine kind 2), then reloads the state.
 */
public final class ToggleBlock implements Callback {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public ToggleBlock(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 0: {
                PreferenceMap values = (PreferenceMap) first;
                values.put((String) second, Boolean.TRUE.equals(value));
                VendoAlerts.toJson((Callback) third, values);
                break;
            }
            default:
                EffectLauncher.launch((CoroutineScope) first,
                        new AlertCoroutine(2, (Context) second, (JSONObject) value, null, (ValueHolder) third, null, null, null));
                break;
        }
        return Unit.INSTANCE;
    }
}
