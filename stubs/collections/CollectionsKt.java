package collections;

/** Bridge: Kotlin's collection helpers under another name; the members are those of {@link j5.o_2}. */
public final class CollectionsKt extends j5.o_2 {
}
