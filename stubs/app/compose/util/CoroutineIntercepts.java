package app.compose.util;

/** Bridge: the shrinker's merged helper class; compareValues is Kotlin's. */
public final class CoroutineIntercepts {
    public static int compareValues(Comparable first, Comparable second) {
        return kotlin.comparisons.ComparisonsKt.compareValues(first, second);
    }
}
