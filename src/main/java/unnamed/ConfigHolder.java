/*
 * Creates the shared ConfigBuilder at class load; its value is built only on supported platforms,
 * otherwise it stays null.
 */
package unnamed;

public final class ConfigHolder {
    public static final ConfigBuilder instance;

    static {
        ConfigBuilder builder = new ConfigBuilder(10, false);
        builder.value = Platform.isSupported() ? builder.build() : null;
        instance = builder;
    }
}
