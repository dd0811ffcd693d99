package unnamed;

public abstract class TextStyles {
   public static final int DEFAULT_INT_VALUE = 0;
   public static final long DEFAULT_UNSET_VALUE;

   static {
      DEFAULT_UNSET_VALUE = TextUnit.UNSPECIFIED;
   }

   // Returns the given style itself when no argument would change it.
   public static final ParagraphStyle copy(ParagraphStyle style, int textAlign, int textDirection, long lineHeight, TextIndent textIndent, PlatformParagraphStyle platformStyle, LineHeightStyle lineHeightStyle, int lineBreak, int hyphens, TextMotion textMotion) {
      // A zero or null argument means "keep the style's value". Any other argument that differs
      // forces a new ParagraphStyle to be built.
      if (textAlign == 0 || textAlign == style.textAlign) {
         // The mask selects bits 32 to 39 of lineHeight. When all of them are zero the unit is
         // treated as unset, and it is taken from style.lineHeight below.
         if ((lineHeight & TextUnit.UNIT_MASK) == 0L || TextUnit.areEqual(lineHeight, style.lineHeight)) {
            if ((textIndent == null || textIndent.equals(style.textIndent)) && (textDirection == 0 || textDirection == style.textDirection)) {
               if (platformStyle == null || platformStyle.equals(style.platformStyle)) {
                  if (lineHeightStyle == null || lineHeightStyle.equals(style.lineHeightStyle)) {
                     if (lineBreak == 0 || lineBreak == style.lineBreak) {
                        if (hyphens == 0 || hyphens == style.hyphens) {
                           if (textMotion == null || textMotion.equals(style.textMotion)) {
                              return style;
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      if ((lineHeight & TextUnit.UNIT_MASK) == 0L) {
         lineHeight = style.lineHeight;
      }

      if (textIndent == null) {
         textIndent = style.textIndent;
      }

      if (textAlign == 0) {
         textAlign = style.textAlign;
      }

      if (textDirection == 0) {
         textDirection = style.textDirection;
      }

      PlatformParagraphStyle currentPlatformStyle = style.platformStyle;
      if (currentPlatformStyle != null && platformStyle == null) {
         platformStyle = currentPlatformStyle;
      }

      if (lineHeightStyle == null) {
         lineHeightStyle = style.lineHeightStyle;
      }

      if (lineBreak == 0) {
         lineBreak = style.lineBreak;
      }

      if (hyphens == 0) {
         hyphens = style.hyphens;
      }

      if (textMotion == null) {
         textMotion = style.textMotion;
      }

      // By this point every unset argument has been replaced with the style's own value.
      return new ParagraphStyle(textAlign, textDirection, lineHeight, textIndent, platformStyle, lineHeightStyle, lineBreak, hyphens, textMotion);
   }
}
