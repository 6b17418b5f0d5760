package y;

/** Stand-in: Compose's ColumnScope under its shrunk name, the receiver of a column's (or a menu's) content. */
public final class v_2 {
    public static final v_2 INSTANCE = new v_2();

    private v_2() {
    }
}
