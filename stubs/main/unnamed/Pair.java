// Stand-in for kotlin.Pair; also androidx.appcompat's TintTypedArray (obtain/getDrawable/recycle), merged under this name.
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import java.io.Serializable;

public class Pair implements Serializable {
    public final Object first;
    public final Object second;
    /** TintTypedArray role: the wrapped attributes and their context. */
    public final transient Object typedArray;
    public final transient Context context;

    public Pair(Object first, Object second) {
        this.first = first;
        this.second = second;
        this.typedArray = null;
        this.context = null;
    }

    private Pair(Context context, TypedArray typedArray) {
        this.first = null;
        this.second = null;
        this.context = context;
        this.typedArray = typedArray;
    }

    public Object component1() {
        return first;
    }

    public Object component2() {
        return second;
    }

    /** TintTypedArray.obtainStyledAttributes. */
    public static Pair obtain(Context context, AttributeSet attrs, int[] attrIds, int defStyleAttr) {
        return new Pair(context, context.obtainStyledAttributes(attrs, attrIds, defStyleAttr, 0));
    }

    public Drawable getDrawable(int index) {
        TypedArray a = (TypedArray) typedArray;
        if (a.hasValue(index)) {
            int id = a.getResourceId(index, 0);
            if (id != 0) {
                // Uses the framework Context.getDrawable; TintTypedArray loads the id through
                // AppCompatResources, which also inflates compat vector drawables on older
                // platforms.
                Drawable d = context.getDrawable(id);
                if (d != null) return d;
            }
        }
        return a.getDrawable(index);
    }

    public ColorStateList getColorStateList(int index) {
        TypedArray a = (TypedArray) typedArray;
        if (a.hasValue(index)) {
            int id = a.getResourceId(index, 0);
            if (id != 0) {
                // Uses Context.getColorStateList, which needs API 23; TintTypedArray loads the id
                // through AppCompatResources, which works on older platforms too.
                ColorStateList c = context.getColorStateList(id);
                if (c != null) return c;
            }
        }
        return a.getColorStateList(index);
    }

    public boolean hasValue(int index) {
        return ((TypedArray) typedArray).hasValue(index);
    }

    public int getResourceId(int index, int defValue) {
        return ((TypedArray) typedArray).getResourceId(index, defValue);
    }

    public void recycle() {
        ((TypedArray) typedArray).recycle();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Pair)) return false;
        Pair p = (Pair) o;
        return java.util.Objects.equals(first, p.first) && java.util.Objects.equals(second, p.second);
    }

    @Override
    public int hashCode() {
        return (first == null ? 0 : first.hashCode()) * 31 + (second == null ? 0 : second.hashCode());
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ")";
    }
}
