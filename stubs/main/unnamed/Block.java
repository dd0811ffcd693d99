// Stand-in for a suspend block (Function2 of scope and continuation) that a transition runs.
package unnamed;

public interface Block extends Color2 {
}
