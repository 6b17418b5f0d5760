package q0;

/** Stand-in: ImageVector.Builder under its shrunk name (pathdata.ImageVectorBuilder): a adds a path, b builds. */
public final class e_2 extends pathdata.ImageVectorBuilder {
    public e_2(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight, long tintColor,
            int tintBlendMode, boolean autoMirror, int defaultsMask) {
        super(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirror, defaultsMask);
    }

    public static void a(e_2 builder, java.util.List nodes, Object fill) {
        addPath(builder, nodes, fill);
    }

    public f_2 b() {
        return new f_2(name, paths);
    }

    /** A named icon without paths: the placeholder of a material icon (the name stands for the picture). */
    public static f_2 placeholder(String name) {
        return new e_2(name, 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96).b();
    }
}
