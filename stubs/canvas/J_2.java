package canvas;

/** Stand-in: Compose's RectangleShape under its shrunk name (a). */
public final class J_2 implements d4.g_2 {
    public static final J_2 a = new J_2();

    private J_2() {
    }

    @Override
    public String toString() {
        return "Rectangle";
    }
}
