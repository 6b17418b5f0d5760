package node;

/** Stand-in: ComposeUiNode.Companion's constructor and setters under other names (C0.j). */
public final class ComposeUiNodeCompanion {
    public static final NodeConstructor constructor = C0.j.b;
    public static final NodeSetter setMeasurePolicy = C0.j.f;
    public static final NodeSetter setResolvedCompositionLocals = C0.j.e;
    public static final NodeSetter setCompositeKeyHash = C0.j.g;
    public static final NodeSetter setModifier = C0.j.d;

    private ComposeUiNodeCompanion() {
    }
}
