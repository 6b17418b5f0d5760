// Stand-in for androidx.collection's ArrayMap (not on Maven Central), see G_2.
package p;

public class e_2<K, V> extends G_2<K, V> {
    public e_2(int capacity) {
        super(capacity);
    }
}
