// Stand-in for androidx.collection's SimpleArrayMap (not on Maven Central), as a plain hash map.
package p;

import java.util.HashMap;

public class G_2<K, V> extends HashMap<K, V> {
    public G_2(int capacity) {
        super(capacity);
    }
}
