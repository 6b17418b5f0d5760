package runtime;

/** Stand-in: Composer.Empty, what rememberedValue gives for a slot not yet written. */
public final class ComposerConstants {
    public static final R.P_2 EMPTY = R.P_2.EMPTY;
}
