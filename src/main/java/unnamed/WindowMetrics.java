/*
 * Window size data: a Bounds built from a Rect plus a display density, with value equality on
 * both. getBounds turns the stored Bounds back into a new Rect on every call, so callers can
 * change the returned Rect without affecting this object.
 */
package unnamed;

import android.graphics.Rect;
import kotlin.jvm.internal.Intrinsics;

public final class WindowMetrics {
   public final Bounds bounds;
   public final float density;

   public WindowMetrics(Rect rect, float density) {
      Bounds boundsValue = new Bounds(rect);
      this.bounds = boundsValue;
      this.density = density;
   }

   public final Rect getBounds() {
      Bounds boundsValue = this.bounds;
      // A fresh Rect is built each time from the four edges of the Bounds.
      return new Rect(boundsValue.left, boundsValue.top, boundsValue.right, boundsValue.bottom);
   }

   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         Class otherClass;
         if (other != null) {
            otherClass = other.getClass();
         } else {
            otherClass = null;
         }

         // Compares classes exactly rather than with instanceof; a null argument yields a null
         // class and so returns false.
         if (!WindowMetrics.class.equals(otherClass)) {
            return false;
         } else {
            WindowMetrics that = (WindowMetrics)other;
            if (!Intrinsics.areEqual(this.bounds, that.bounds)) {
               return false;
            } else {
               return this.density == that.density;
            }
         }
      }
   }

   public final int hashCode() {
      // Example: a Bounds hash of 2 and a density hash of h give 62 + h.
      return Float.hashCode(this.density) + this.bounds.hashCode() * 31;
   }

   public final String toString() {
      return "WindowMetrics(_bounds=" + this.bounds + ", density=" + this.density + ")";
   }

   /**
    * Takes an existing Bounds as is, unlike the Rect constructor, which builds a new one.
    */
   public WindowMetrics(Bounds bounds, float density) {
      this.bounds = bounds;
      this.density = density;
   }
}
