package A0;

/** Stand-in: Compose's MeasurePolicy under its shrunk name. Nothing is measured here. */
public interface I_2 {
}
