package R;

/** Stand-in: Compose's PersistentCompositionLocalMap under its shrunk name (runtime.CompositionLocalMap is the one map). */
public interface h0_2 {
}
