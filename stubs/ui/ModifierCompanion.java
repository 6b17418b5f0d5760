package ui;

/** Stand-in: the empty Modifier (Modifier.Companion) under another name. */
public final class ModifierCompanion extends d0.n_2 {
    public static final ModifierCompanion INSTANCE = new ModifierCompanion();

    private ModifierCompanion() {
    }
}
