package C0;

import focus.r_2;

/** Stand-in for Compose's delegatable node helpers: v is requireLayoutNode. */
public final class f_2 {
    private f_2() {
    }

    public static G_2 v(r_2 target) {
        G_2 node = target.getNode();
        if (node == null) {
            throw new IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?");
        }
        return node;
    }
}
