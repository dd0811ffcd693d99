// Stand-in for androidx.window.core.Bounds (obfuscated short name): a rectangle a left, b top, c right, d bottom.
package unnamed;

import android.graphics.Rect;

public final class qk {
    public final int a;
    public final int b;
    public final int c;
    public final int d;

    public qk(int left, int top, int right, int bottom) {
        if (left > right) throw new IllegalArgumentException("Left must be less than or equal to right, left: " + left + ", right: " + right);
        if (top > bottom) throw new IllegalArgumentException("top must be less than or equal to bottom, top: " + top + ", bottom: " + bottom);
        this.a = left;
        this.b = top;
        this.c = right;
        this.d = bottom;
    }

    public qk(Rect rect) {
        this(rect.left, rect.top, rect.right, rect.bottom);
    }

    public int width() {
        return c - a;
    }

    public int height() {
        return d - b;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || o.getClass() != qk.class) return false;
        qk q = (qk) o;
        return a == q.a && b == q.b && c == q.c && d == q.d;
    }

    @Override
    public int hashCode() {
        return ((a * 31 + b) * 31 + c) * 31 + d;
    }

    @Override
    public String toString() {
        return "Bounds { [" + a + "," + b + "," + c + "," + d + "] }";
    }
}
