package uinode;

/** Stand-in: ComposeUiNode.Companion's constructor and setters under other names (C0.j). */
public final class NodeOps {
    public static final NodeFactory CONSTRUCTOR = C0.j.b;
    public static final NodeSetter SET_MEASURE_POLICY = C0.j.f;
    public static final NodeSetter SET_LOCALS = C0.j.e;
    public static final NodeSetter SET_KEY_HASH = C0.j.g;
    public static final NodeSetter SET_MODIFIER = C0.j.d;

    private NodeOps() {
    }
}
