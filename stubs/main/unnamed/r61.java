// Stand-in for Compose's ParagraphStyle (obfuscated short name): a text align, b text direction, c line height (packed TextUnit), d indent, e platform style, f line-height style, g line break, h hyphens, i text motion.
package unnamed;

import java.util.Objects;

public final class r61 {
    public final int a;
    public final int b;
    public final long c;
    public final gy1 d;
    public final o91 e;
    public final is0 f;
    public final int g;
    public final int h;
    public final uy1 i;

    public r61(int a, int b, long c, gy1 d, o91 e, is0 f, int g, int h, uy1 i) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof r61)) return false;
        r61 s = (r61) o;
        return a == s.a && b == s.b && c == s.c && Objects.equals(d, s.d) && Objects.equals(e, s.e)
                && Objects.equals(f, s.f) && g == s.g && h == s.h && Objects.equals(i, s.i);
    }

    @Override
    public int hashCode() {
        return Objects.hash(a, b, c, d, e, f, g, h, i);
    }
}
