/*
 * Immutable keyboard settings holding only a capitalization and a keyboard type, both decoded from
 * a flag word; equals and hashCode use just these two values.
 */
package unnamed;

public final class KeyboardOptions {
    public final int capitalization;
    public final int keyboardType;
    public static final KeyboardOptions Default = new KeyboardOptions(127);

    /**
     * Bits of flags pick the values: bit 1 set gives capitalization -1, otherwise 1; bit 4 set gives
     * keyboardType 0, otherwise 5. Default passes 127, so it gets -1 and 0.
     */
    public KeyboardOptions(int flags) {
        this.capitalization = (flags & 1) != 0 ? -1 : 1;
        this.keyboardType = (flags & 4) != 0 ? 0 : 5;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KeyboardOptions)) {
            return false;
        }
        int otherCapitalization = ((KeyboardOptions) obj).capitalization;
        if (this.capitalization != otherCapitalization) {
            return false;
        }
        return this.keyboardType == ((KeyboardOptions) obj).keyboardType;
    }

    @Override
    public final int hashCode() {
        // 961 is 31 squared and 29791 is 31 cubed; capitalization is scaled by 961, and
        // keyboardType and the constant -1 are folded in through StringTemplates.hashInt.
        int hash = Integer.hashCode(this.capitalization) * 961;
        return StringTemplates.hashInt(-1, StringTemplates.hashInt(this.keyboardType, hash, 31), 29791);
    }

    @Override
    public final String toString() {
        // Only capitalization and keyboardType are printed by name, through
        // KeyboardCapitalization.name and KeyboardType.name; autoCorrectEnabled, imeAction and the
        // remaining fields are fixed text.
        return StringTemplates.appendAndBuild(StringTemplates.startBuilder("KeyboardOptions(capitalization=", KeyboardCapitalization.name(this.capitalization), ", autoCorrectEnabled=null, keyboardType=",
                KeyboardType.name(this.keyboardType), ", imeAction="), "Unspecified",
                ", platformImeOptions=nullshowKeyboardOnFocus=null, hintLocales=null)");
    }
}
