package runtime;

/** Stand-in: Compose's CompositionLocalMap (runtime.CompositionLocalMap is the one map). */
public interface LocalsMap {
}
