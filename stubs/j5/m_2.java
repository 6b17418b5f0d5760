package j5;

/** Bridge: Kotlin's Array.copyInto under a shrunk name, with its arguments in the shrunk order. */
public final class m_2 {
    public static void q(int destinationOffset, int startIndex, int endIndex, Object[] source, Object[] destination) {
        kotlin.collections.ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }
}
