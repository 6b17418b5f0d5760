package pathdata;

import java.util.List;

/** Stand-in for Compose's ImageVector: a named icon and its paths (drawn nowhere here; the name stands for the picture). */
public class ImageVector implements VectorIcon, IconImage, vector.ImageVector {
    public final String name;
    public final List<Object[]> paths;

    protected ImageVector(String name, List<Object[]> paths) {
        this.name = name;
        this.paths = paths;
    }

    @Override
    public String toString() {
        return name;
    }
}
