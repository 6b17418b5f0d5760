package layouts;

/** Stand-in: Compose's WindowInsetsSides: the sides, as bits, that an insets padding keeps (a plus b). */
public final class InsetSides {
    public final int sides;

    public InsetSides(int a, int b) {
        this.sides = a | b;
    }

    @Override
    public String toString() {
        return "InsetSides(" + sides + ')';
    }
}
