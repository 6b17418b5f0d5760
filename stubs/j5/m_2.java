package j5;

/** Bridge: Kotlin's array helpers under their shrunk name; q is copyInto. */
public final class m_2 {
    private m_2() {
    }

    public static void q(int destinationOffset, int startIndex, int endIndex, Object[] source, Object[] destination) {
        kotlin.collections.ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }
}
