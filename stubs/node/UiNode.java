package node;

/** Stand-in: ComposeUiNode.Companion's instance under another name. */
public final class UiNode {
    public static final Object companion = C0.k_2.i;

    private UiNode() {
    }
}
