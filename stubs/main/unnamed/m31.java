// Stand-in for the text field focus helpers (obfuscated short name): C starts an input session for a focused node, m ends it.
package unnamed;

public final class m31 {
    private m31() {
    }

    /** Focus gained: starts an input session on service for value and remembers it on node. */
    public static void C(hy1 service, jr0 node, Object value, di0 options, Object onValueChange) {
        if (node.session != null && node.service != null) node.service.stopInput(node.session);
        node.service = service;
        node.session = service.startInput(value, options, onValueChange);
    }

    /** Focus lost (or the node left): ends the node's input session. */
    public static void m(jr0 node) {
        if (node.session != null && node.service != null) node.service.stopInput(node.session);
        node.session = null;
    }
}
