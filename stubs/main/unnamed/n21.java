// Stand-in for a packed two-float value class such as Offset or Velocity (obfuscated short name; a is the packed value).
package unnamed;

public final class n21 {
    public final long a;

    public n21(long packed) {
        this.a = packed;
    }

    public float getX() {
        return Float.intBitsToFloat((int) (a >> 32));
    }

    public float getY() {
        return Float.intBitsToFloat((int) a);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof n21 && ((n21) o).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }

    @Override
    public String toString() {
        return "(" + getX() + ", " + getY() + ")";
    }
}
