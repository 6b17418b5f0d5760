package q0;

/** Stand-in: Compose's ImageVector under its shrunk name (pathdata.ImageVector). */
public final class f_2 extends pathdata.ImageVector {
    f_2(String name, java.util.List<Object[]> paths) {
        super(name, paths);
    }
}
