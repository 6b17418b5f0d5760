package layout;

/** Stand-in: a Compose measure policy type under another name (y.g0_2 is the one policy). */
public interface RowMeasurePolicy extends A0.I_2 {
}
