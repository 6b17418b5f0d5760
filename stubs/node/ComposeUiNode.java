package node;

/** Stand-in: ComposeUiNode.Companion's instance under another name. */
public final class ComposeUiNode {
    public static final Object i = C0.k_2.i;

    private ComposeUiNode() {
    }
}
