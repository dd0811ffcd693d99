/*
 * Node contract: parent, scope, index and layout lookups, plus invalidation, layout requests,
 * start and content setting.
 */
package unnamed;

public interface HostView extends RequestConfig {
    HostView getParent();

    Slot getScope();

    int getIndex();

    Layout getLayout();

    void invalidate();

    void requestLayout();

    void onStart();

    void setContent(BuilderScope scope);
}
