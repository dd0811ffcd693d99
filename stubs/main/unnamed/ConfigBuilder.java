// Stand-in for a lazily built emoji2 configuration: its size and flag, and the built value (null until built).
package unnamed;

public final class ConfigBuilder {
    public final int size;
    public final boolean flag;
    public Object value;

    public ConfigBuilder(int size, boolean flag) {
        this.size = size;
        this.flag = flag;
    }

    /** A fresh, independent configuration with the same settings. */
    public ConfigBuilder build() {
        return new ConfigBuilder(size, flag);
    }
}
