// Stand-in for androidx.compose.ui.semantics.Role (Button 0, Checkbox 1, Switch 2, RadioButton 3, Tab 4, Image 5, DropdownList 6, ...).
package unnamed;

/**
 * Lacks DropdownList and Compose's named toString, such as Button.
 */
public final class Role {
    public static final Role BUTTON = new Role(0);
    public static final Role CHECKBOX = new Role(1);
    public static final Role SWITCH = new Role(2);
    public static final Role RADIO_BUTTON = new Role(3);
    public static final Role TAB = new Role(4);
    public static final Role IMAGE = new Role(5);

    public final int value;

    public Role(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Role && ((Role) o).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }
}
