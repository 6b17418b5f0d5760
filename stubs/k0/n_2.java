package k0;

import java.util.List;

/** Stand-in for the shrinker's merged lambda class of the lists' item keys by index: kind 4 applies the key to items[index]. */
public class n_2 implements v5.c_2 {
    private final v5.c_2 key;
    private final List items;

    public n_2(v5.c_2 key, int kind, List items) {
        this.key = key;
        this.items = items;
    }

    @Override
    public Object a(Object index) {
        return key.a(items.get(((Number) index).intValue()));
    }
}
