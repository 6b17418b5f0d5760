package runtime;

/** Stand-in: Composer.Empty under another name. */
public final class EmptyMarker {
    public static final Object VALUE = ComposerConstants.EMPTY;
}
