/*
 * Wraps one ArrayList: get and size record a state read first, and set, add and remove record a
 * write after changing the list.
 */
package snapshots;

import androidx.compose.runtime.snapshots.StateObjectImpl;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.ListIterator;

/**
 * Stand-in for Compose's SnapshotStateList (single-version, like the other state here): a list
 * whose reads tie the composing scope to it and whose writes recompose those scopes.
 */
public class StateList<T> extends AbstractList<T> {
    private final ArrayList<T> items = new ArrayList<>();
    private final Observed observed = new Observed();

    private static final class Observed extends StateObjectImpl {
        void read() {
            recordRead();
        }

        void write() {
            recordWrite();
        }
    }

    @Override
    public T get(int index) {
        observed.read();
        return items.get(index);
    }

    @Override
    public int size() {
        observed.read();
        return items.size();
    }

    @Override
    public T set(int index, T element) {
        T old = items.set(index, element);
        observed.write();
        return old;
    }

    @Override
    public void add(int index, T element) {
        items.add(index, element);
        modCount++;
        observed.write();
    }

    @Override
    public T remove(int index) {
        T old = items.remove(index);
        modCount++;
        observed.write();
        return old;
    }

    @Override
    public ListIterator<T> listIterator() {
        return new StateListIterator<>(super.listIterator());
    }
}
