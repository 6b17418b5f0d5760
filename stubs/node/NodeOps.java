package node;

/** Stand-in: ComposeUiNode.Companion's constructor and setters under other names (C0.j). */
public final class NodeOps {
    public static final NodeFactory constructor = C0.j.b;
    public static final NodeSetter setMeasurePolicy = C0.j.f;
    public static final NodeSetter setLocalMap = C0.j.e;
    public static final NodeSetter setKeyHash = C0.j.g;
    public static final NodeSetter setModifier = C0.j.d;

    private NodeOps() {
    }
}
