package R;

/** Stand-in: Composer.Empty under its shrunk name. */
public final class l_2 {
    public static final P_2 a = P_2.EMPTY;
}
