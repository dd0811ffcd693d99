// Stand-in for Compose's RememberObserverHolder (obfuscated short name): a remembered value that is told when it enters and leaves the composition.
package unnamed;

public class jd0 implements RememberObserver {
    public final Object value;
    public boolean remembered;

    public jd0(Object value) {
        this.value = value;
    }

    @Override
    public void onRemembered() {
        remembered = true;
        if (value instanceof RememberObserver) {
            ((RememberObserver) value).onRemembered();
        }
    }

    @Override
    public void onForgotten() {
        remembered = false;
        if (value instanceof RememberObserver) {
            ((RememberObserver) value).onForgotten();
        }
    }
}
