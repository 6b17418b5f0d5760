package focus;

import C0.G_2;

/**
 * Stand-in for Compose's focus target node: a focusable element, attached to the layout node that
 * shows it, or detached (no node).
 */
public final class r_2 {
    G_2 node;

    public r_2(G_2 node) {
        this.node = node;
    }

    public G_2 getNode() {
        return node;
    }

    public void detach() {
        node = null;
    }
}
