// Stand-in for kotlinx.coroutines.flow.FlowCollector (obfuscated short name; l is the suspending emit).
package unnamed;

public interface m70 {
    Object l(Object value, Continuation completion);
}
