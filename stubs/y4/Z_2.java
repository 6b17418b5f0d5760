package y4;

import java.util.AbstractList;
import java.util.Arrays;
import java.util.List;

/** Stand-in: Guava's ImmutableList under its shrunk name; d is the size. */
public final class Z_2 extends AbstractList {
    private final List items;
    public final int d;

    Z_2(Object... items) {
        this.items = Arrays.asList(items);
        this.d = items.length;
    }

    @Override
    public Object get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return d;
    }
}
