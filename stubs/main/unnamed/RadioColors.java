// Stand-in for androidx.compose.material3.RadioButtonColors: the four colours of a radio button.
package unnamed;

/**
 * Has no radioColor(enabled, selected) lookup, unlike Material3's class.
 */
public final class RadioColors {
    public final long selected;
    public final long unselected;
    public final long disabledSelected;
    public final long disabledUnselected;

    public RadioColors(long selected, long unselected, long disabledSelected, long disabledUnselected) {
        this.selected = selected;
        this.unselected = unselected;
        this.disabledSelected = disabledSelected;
        this.disabledUnselected = disabledUnselected;
    }
}
