// Stand-in for an interaction the elevation code treats apart (6 dp), e.g. a press.
package unnamed;

public class SpecialBox implements UserInteraction {
}
