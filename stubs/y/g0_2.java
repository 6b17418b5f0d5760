package y;

/**
 * Stand-in: Compose's Row, Column and Box measure policies under their shrunk names: it keeps the
 * layout's kind and arrangement; nothing is measured.
 */
public class g0_2 implements A0.I_2, measure.LayoutPolicy, measure.MeasurePolicy, layout.MeasureRule, layouts.RowPolicy, layouts.ColumnPolicy, layout.RowMeasurePolicy, layout.ColumnMeasurePolicy {
    public final String kind;
    public final Object arrangement;
    public final Object alignment;

    public g0_2(String kind, Object arrangement, Object alignment) {
        this.kind = kind;
        this.arrangement = arrangement;
        this.alignment = alignment;
    }

    @Override
    public String toString() {
        return kind + "(" + arrangement + ", " + alignment + ")";
    }
}
