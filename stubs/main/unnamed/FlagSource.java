// Stand-in for a source of one on/off setting.
package unnamed;

public interface FlagSource {
    boolean isEnabled();
}
