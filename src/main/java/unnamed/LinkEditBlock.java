package unnamed;

import java.util.Locale;
import kotlin.Unit;

/**
 * Kind 0 (code, err): the code field's change: letters and digits only, upper case, at most 6;
 * any shown error is cleared. Kind 1 (linking, err): the end of a link: linking goes off and the
 * error (null when linked) is shown.
 */
public final class LinkEditBlock implements Callback {
    public final ValueHolder first;
    public final ValueHolder err;
    public final int kind;

    public LinkEditBlock(ValueHolder first, ValueHolder err, int kind) {
        this.first = first;
        this.err = err;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 0: {
                String text = value == null ? "" : value.toString();
                StringBuilder code = new StringBuilder();
                for (int i = 0; i < text.length() && code.length() < 6; i++) {
                    char c = text.charAt(i);
                    if (Character.isLetterOrDigit(c) && c < 128) code.append(c);
                }
                first.setValue(code.toString().toUpperCase(Locale.ROOT));
                err.setValue(null);
                break;
            }
            default:
                first.setValue(Boolean.FALSE);
                err.setValue(value == null ? null : value.toString());
                break;
        }
        return Unit.INSTANCE;
    }
}
