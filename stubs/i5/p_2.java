package i5;

import java.util.Iterator;

/**
 * Bridge: the shrinker's merged iterator class; the code builds it as {@code new p_2(4, list)},
 * an iterator over the given list (such as an enum's entries), served by the list itself.
 */
public final class p_2 implements Iterator {
    private final Iterator iterator;

    public p_2(int kind, Object source) {
        this.iterator = ((Iterable) source).iterator();
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public Object next() {
        return iterator.next();
    }
}
