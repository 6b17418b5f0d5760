package E;

/** Stand-in: Compose's RoundedCornerShape under its shrunk name; nothing is drawn, so it keeps its radius. */
public final class d_2 implements d4.g_2 {
    /** The corner radius in dp, or -1 for fully round (a circle). */
    public final float radius;

    d_2(float radius) {
        this.radius = radius;
    }

    @Override
    public String toString() {
        return radius < 0 ? "Circle" : "Rounded(" + radius + ")";
    }
}
