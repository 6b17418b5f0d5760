package y;

/** Stand-in: Compose's ColumnMeasurePolicy under its shrunk name. */
public final class u_2 extends g0_2 {
    public u_2(Object arrangement, Object alignment) {
        super("Column", arrangement, alignment);
    }
}
