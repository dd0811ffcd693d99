// Stand-in for java.lang.Runnable as the obfuscated code names it (a block a delayed task runs).
package unnamed;

public interface zz1 extends Runnable {
}
