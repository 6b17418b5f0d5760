package vector;

/** Stand-in: Compose's ImageVector under another name (pathdata.ImageVector is the icon). */
public interface ImageVector {
}
