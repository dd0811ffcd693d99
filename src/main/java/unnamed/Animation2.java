/*
 * Holds an animation's type, duration and optional interpolator, plus a mutable progress value
 * that callers set and later read, either raw or shaped by the interpolator. Subclasses get a
 * fixed scale of 1 unless they override getScale.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.view.animation.Interpolator;

public abstract class Animation2 {
   public final Interpolator interpolator;
   public final long duration;
   public final int type;
   /**
    * Stored exactly as passed to setProgress; nothing here clamps it, so the interpolator receives
    * whatever value the caller gave.
    */
   public float progress;

   public Animation2(int type, Interpolator interpolator, long duration) {
      this.type = type;
      this.interpolator = interpolator;
      this.duration = duration;
   }

   public float getInterpolatedProgress() {
      float rawProgress = this.progress;
      TimeInterpolator timeInterpolator = this.interpolator;
      float result = rawProgress;
      if (timeInterpolator != null) {
         // This line is skipped when the interpolator is null, so progress 0.25 comes back as
         // 0.25.
         result = timeInterpolator.getInterpolation(rawProgress);
      }

      return result;
   }

   public int getType() {
      return this.type;
   }

   public float getScale() {
      return 1.0F;
   }

   public long getDuration() {
      return this.duration;
   }

   public void setProgress(float progress) {
      this.progress = progress;
   }
}
