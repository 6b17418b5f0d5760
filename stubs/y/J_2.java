package y;

/** Stand-in: a merged inset-modifier factory of foundation's layout (kind, sides); the insets are zero here. */
public final class J_2 {
    public final int kind;
    public final int sides;

    public J_2(int kind, int sides) {
        this.kind = kind;
        this.sides = sides;
    }
}
