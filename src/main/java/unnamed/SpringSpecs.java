/*
 * Holds two sf0 instances, built from f5.n and g5.n, created once per class load.
 */
package unnamed;

public abstract class SpringSpecs {
    public static final sf0 fastSpring = new sf0(f5.n);
    public static final sf0 slowSpring = new sf0(g5.n);
}
