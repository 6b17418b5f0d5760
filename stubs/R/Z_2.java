package R;

/** Stand-in: Compose's MutableFloatState under its shrunk name (j reads, k writes). */
public interface Z_2 {
    float j();

    void k(float value);
}
