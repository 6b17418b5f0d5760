package pathdata;

/** Stand-in: Compose's ImageVector under another name; ImageVector implements it. */
public interface VectorIcon {
}
