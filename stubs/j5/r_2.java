package j5;

/** Bridge: Kotlin's collectionSizeOrDefault under a shrunk name. */
public final class r_2 {
    public static int D(Iterable iterable, int defaultSize) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
