package uinode;

/** Stand-in: ComposeUiNode.Companion's instance under another name. */
public final class NodeTypes {
    public static final Object COMPANION = C0.k_2.i;

    private NodeTypes() {
    }
}
