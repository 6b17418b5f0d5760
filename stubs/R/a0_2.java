package R;

/** Stand-in: Compose's MutableIntState under its shrunk name (j reads, k writes). */
public interface a0_2 extends runtime.IntStateRef {
    int j();

    void k(int value);
}
