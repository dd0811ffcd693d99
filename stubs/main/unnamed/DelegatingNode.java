// Stand-in for Compose's DelegatingNode: a modifier node that hands its work to a chain of delegate nodes.
package unnamed;

public class DelegatingNode extends BaseView {
    public BaseView delegateHead;
}
