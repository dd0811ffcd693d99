// Stand-in for the sharing policy a sharing flow is made with (obfuscated short name): how many values a late collector gets again.
package unnamed;

public class z41 {
    /** Values replayed to a new collector. */
    public final int replay;

    public z41(int replay) {
        this.replay = replay;
    }
}
