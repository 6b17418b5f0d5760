/*
 * Forwards every ListIterator call unchanged to the iterator it wraps.
 */
package snapshots;

import java.util.ListIterator;

/** Stand-in for Compose's SnapshotStateList iterator: the list's own iterator under its name. */
public final class StateListIterator<T> implements ListIterator<T> {
    private final ListIterator<T> inner;

    StateListIterator(ListIterator<T> inner) {
        this.inner = inner;
    }

    @Override public boolean hasNext() { return inner.hasNext(); }
    @Override public T next() { return inner.next(); }
    @Override public boolean hasPrevious() { return inner.hasPrevious(); }
    @Override public T previous() { return inner.previous(); }
    @Override public int nextIndex() { return inner.nextIndex(); }
    @Override public int previousIndex() { return inner.previousIndex(); }
    @Override public void remove() { inner.remove(); }
    @Override public void set(T t) { inner.set(t); }
    @Override public void add(T t) { inner.add(t); }
}
