// Stand-in for AndroidX lifecycle's Observer: told each new value of what it observes.
package unnamed;

public interface Observer {
    void onChanged(Object value);
}
