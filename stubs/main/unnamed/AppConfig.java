// Stand-in for a Compose configuration object handed to a layout node's helper (read back through a lazy).
package unnamed;

public class AppConfig {
}
