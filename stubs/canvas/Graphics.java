package canvas;

/** Stand-in: Compose's graphics helpers under another name: Path() and Color(int ARGB), packed as k0.u_2 packs colours. */
public final class Graphics {
    private Graphics() {
    }

    public static PathWrapper newPath() {
        return new PathWrapper();
    }

    public static long color(int argb) {
        return (argb & 0xFFFFFFFFL) << 32;
    }
}
