package node;

/** Stand-in: ComposeUiNode.Companion's instance under another name. */
public final class UiNodes {
    public static final Object COMPANION = C0.k_2.i;

    private UiNodes() {
    }
}
