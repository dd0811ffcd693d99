// Stand-in for androidx.compose.animation.core.CubicBezierEasing.
package unnamed;

public class CubicBezierEasing {
    public final float a;
    public final float b;
    public final float c;
    public final float d;

    public CubicBezierEasing(float a, float b, float c, float d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    /** The eased fraction for fraction t in 0..1 (curve from (0,0) to (1,1) with controls (a,b) and (c,d)). */
    public float transform(float t) {
        if (t <= 0f) return 0f;
        if (t >= 1f) return 1f;
        float lo = 0f, hi = 1f, s = t;
        for (int i = 0; i < 30; i++) {
            s = (lo + hi) / 2f;
            float x = bezier(a, c, s);
            if (x < t) lo = s; else hi = s;
        }
        return bezier(b, d, s);
    }

    private static float bezier(float p1, float p2, float s) {
        float u = 1f - s;
        return 3f * u * u * s * p1 + 3f * u * s * s * p2 + s * s * s;
    }
}
