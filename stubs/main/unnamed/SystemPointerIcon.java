// Stand-in for Compose's AndroidPointerIconType: one of the system pointer icons, by its PointerIcon type number.
package unnamed;

public final class SystemPointerIcon implements PointerSource {
    public final int iconType;

    public SystemPointerIcon(int iconType) {
        this.iconType = iconType;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof SystemPointerIcon && ((SystemPointerIcon) o).iconType == iconType;
    }

    @Override
    public int hashCode() {
        return iconType;
    }

    @Override
    public String toString() {
        return "AndroidPointerIcon(type=" + iconType + ")";
    }
}
