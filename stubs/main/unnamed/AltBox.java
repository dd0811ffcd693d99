// Stand-in for the interaction that raises the elevation to 8 dp, e.g. a hover.
package unnamed;

public class AltBox implements UserInteraction {
}
