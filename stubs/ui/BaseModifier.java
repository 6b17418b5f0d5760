package ui;

/** Stand-in: the empty Modifier (Modifier.Companion) under another name. */
public final class BaseModifier extends d0.n_2 {
    public static final BaseModifier INSTANCE = new BaseModifier();

    private BaseModifier() {
    }
}
