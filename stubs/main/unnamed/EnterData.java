// Stand-in for Compose animation's TransitionData: the fade, slide and scale parts of an enter transition (null when absent); bits of mask mark the parts left at their default (null).
package unnamed;

import java.util.Objects;

public final class EnterData {
    public final Object fade;
    public final Object slide;
    public final Object scale;

    public EnterData(Object fade, Object slide, Object scale, int mask) {
        this.fade = (mask & 1) != 0 ? null : fade;
        this.slide = (mask & 2) != 0 ? null : slide;
        this.scale = (mask & 4) != 0 ? null : scale;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof EnterData)) return false;
        EnterData d = (EnterData) o;
        return Objects.equals(fade, d.fade) && Objects.equals(slide, d.slide) && Objects.equals(scale, d.scale);
    }

    @Override
    public int hashCode() {
        return Objects.hash(fade, slide, scale);
    }

    @Override
    public String toString() {
        return "TransitionData(fade=" + fade + ", slide=" + slide + ", scale=" + scale + ")";
    }
}
