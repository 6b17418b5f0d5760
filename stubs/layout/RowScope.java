package layout;

/** Stand-in: Compose's RowScope under another name; y.h0_2 is the row scope handed to content. */
public interface RowScope {
}
