package y;

/** Stand-in: Compose's Arrangement under its shrunk name: a = Start, c = Top, g = spacedBy. */
public final class k_2 implements h_2, layouts.Arrangement, layout.Arrangement {
    public static final k_2 a = new k_2("Start");
    public static final k_2 c = new k_2("Top");
    public static final k_2 center = new k_2("Center");

    private final String name;

    private k_2(String name) {
        this.name = name;
    }

    public static k_2 g(int spaceDp) {
        return new k_2("SpacedBy(" + spaceDp + ")");
    }

    @Override
    public String toString() {
        return name;
    }
}
