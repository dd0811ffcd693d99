/*
 * Path command carrying a single y coordinate; it passes 3 to the t71 constructor and has value
 * equality on y.
 */
package unnamed;

public final class VerticalTo extends t71 {
   public final float y;

   public VerticalTo(float y) {
      super(3);
      this.y = y;
   }

   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof VerticalTo)) {
         return false;
      } else {
         VerticalTo that = (VerticalTo)other;
         // Float.compare counts NaN as equal to NaN and 0.0 as different from -0.0, which matches
         // Float.hashCode.
         return Float.compare(this.y, that.y) == 0;
      }
   }

   public final int hashCode() {
      return Float.hashCode(this.y);
   }

   public final String toString() {
      return "VerticalTo(y=" + this.y + ")";
   }
}
