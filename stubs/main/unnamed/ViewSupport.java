// Stand-in for AndroidX core's ViewCompat: per-view animators and saved attribute data.
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import java.util.WeakHashMap;

public final class ViewSupport {
    /** Per view: its ViewAnimator. */
    public static final WeakHashMap<View, ViewAnimator> viewProperties = new WeakHashMap<>();

    private ViewSupport() {
    }

    /** The view's animator wrapper, made once per view. */
    public static ViewAnimator animate(View view) {
        synchronized (viewProperties) {
            ViewAnimator animator = viewProperties.get(view);
            if (animator == null) {
                animator = new ViewAnimator(view);
                viewProperties.put(view, animator);
            }
            return animator;
        }
    }

    /** Keeps the attributes a view was made from for the layout inspector (API 29 and later). */
    public static void saveAttributes(View view, Context context, int[] styleable, AttributeSet attrs,
            TypedArray values, int defStyleAttr) {
        if (Build.VERSION.SDK_INT >= 29) {
            view.saveAttributeDataForStyleable(context, styleable, attrs, values, defStyleAttr, 0);
        }
    }
}
