package R;

/** Stand-in: Composer.Empty under its shrunk name. */
public final class l_2 {
    public static final Object a = runtime.ComposerConstants.EMPTY;
}
