// Stand-in for Compose's IntSize value class, boxed (obfuscated short name): width and height packed into one long.
package unnamed;

public final class xk0 {
    public final long packed;

    public xk0(long packed) {
        this.packed = packed;
    }

    public static xk0 of(int width, int height) {
        return new xk0(((long) width << 32) | (height & 0xFFFFFFFFL));
    }

    public int getWidth() {
        return (int) (packed >> 32);
    }

    public int getHeight() {
        return (int) packed;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof xk0 && ((xk0) o).packed == packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }

    @Override
    public String toString() {
        return getWidth() + " x " + getHeight();
    }
}
