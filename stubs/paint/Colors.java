package paint;

/** Stand-in: RectangleShape and Color(long ARGB) under other names (canvas.J_2). */
public final class Colors {
    public static final shapes.OutlineShape rectangle = canvas.J_2.a;

    private Colors() {
    }

    public static long fromArgb(long argb) {
        return canvas.J_2.d(argb);
    }
}
