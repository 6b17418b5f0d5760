package U5;

/** Bridge: kotlinx.serialization's GeneratedSerializer; the other names of it extend this. */
public interface GeneratedSerializer<T> extends kotlinx.serialization.internal.GeneratedSerializer<T> {
}
