package C5;

/** Bridge: Kotlin's KProperty under a shrunk name. */
public interface e_2<V> extends kotlin.reflect.KProperty<V> {
}
