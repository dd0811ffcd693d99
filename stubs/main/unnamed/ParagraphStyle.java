// Stand-in for Compose's ParagraphStyle: text align and direction, line height (a packed TextUnit), indent, platform style, line-height style, line break, hyphens and text motion.
package unnamed;

import java.util.Objects;

public final class ParagraphStyle {
    public final int textAlign;
    public final int textDirection;
    public final long lineHeight;
    public final TextIndent textIndent;
    public final PlatformParagraphStyle platformStyle;
    public final LineHeightStyle lineHeightStyle;
    public final int lineBreak;
    public final int hyphens;
    public final TextMotion textMotion;

    /**
     * Stores lineHeight as given, while Compose's ParagraphStyle throws when a specified line
     * height is negative.
     */
    public ParagraphStyle(int textAlign, int textDirection, long lineHeight, TextIndent textIndent, PlatformParagraphStyle platformStyle, LineHeightStyle lineHeightStyle, int lineBreak, int hyphens, TextMotion textMotion) {
        this.textAlign = textAlign;
        this.textDirection = textDirection;
        this.lineHeight = lineHeight;
        this.textIndent = textIndent;
        this.platformStyle = platformStyle;
        this.lineHeightStyle = lineHeightStyle;
        this.lineBreak = lineBreak;
        this.hyphens = hyphens;
        this.textMotion = textMotion;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ParagraphStyle)) return false;
        ParagraphStyle s = (ParagraphStyle) o;
        return textAlign == s.textAlign && textDirection == s.textDirection && lineHeight == s.lineHeight
                && Objects.equals(textIndent, s.textIndent) && Objects.equals(platformStyle, s.platformStyle)
                && Objects.equals(lineHeightStyle, s.lineHeightStyle) && lineBreak == s.lineBreak && hyphens == s.hyphens
                && Objects.equals(textMotion, s.textMotion);
    }

    @Override
    public int hashCode() {
        return Objects.hash(textAlign, textDirection, lineHeight, textIndent, platformStyle, lineHeightStyle, lineBreak, hyphens, textMotion);
    }
}
