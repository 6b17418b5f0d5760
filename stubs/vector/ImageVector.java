package vector;

/** Stand-in for Compose's ImageVector under another name: a named icon (drawn nowhere here; the name stands for the picture). */
public class ImageVector {
    public final String name;

    public ImageVector(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
