package pathdata;

import java.util.List;

/** Stand-in for Compose's ImageVector as its builder makes it: a named icon (vector.ImageVector) and its paths. */
public final class ImageVector extends vector.ImageVector {
    public final List<Object[]> paths;

    ImageVector(String name, List<Object[]> paths) {
        super(name);
        this.paths = paths;
    }
}
