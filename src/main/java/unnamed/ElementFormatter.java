package unnamed;

/** Turns one element into text for Joining, chosen by kind. Kind 20: a byte as two hex digits. */
public final class ElementFormatter {
    public final int kind;

    public ElementFormatter(int kind) {
        this.kind = kind;
    }

    public CharSequence invoke(Object element) {
        switch (kind) {
            case 20:
                return String.format("%02x", ((Number) element).intValue() & 0xff);
            default:
                return String.valueOf(element);
        }
    }
}
