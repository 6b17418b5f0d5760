package b0;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function2;

/**
 * Stand-in for Compose's snapshot statics: the global snapshot, the ids in use, the current
 * snapshot of each thread, and the observers of reads, writes and applied changes.
 */
public final class SnapshotKt {
    /** The lock of the snapshot system. */
    public static final Object b = new Object();
    /** The next snapshot id. */
    public static int d = 1;
    /** The ids of the snapshots that are open. */
    public static SnapshotIdSet openSnapshots = SnapshotIdSet.e;
    /** The global write observers; replaced, never changed in place. */
    public static List h = Collections.emptyList();
    private static List<Function2<Set<Object>, Snapshot, ?>> applyObservers = Collections.emptyList();
    private static final Set<Integer> pins = new HashSet<>();
    private static int nextPin;
    static final ThreadLocal<Snapshot> threadSnapshot = new ThreadLocal<>();
    /** The global snapshot. */
    public static final AtomicReference i;

    static {
        GlobalSnapshot global = new GlobalSnapshot(d++, SnapshotIdSet.e);
        openSnapshots = openSnapshots.set(global.d());
        i = new AtomicReference(global);
    }

    private SnapshotKt() {
    }

    static GlobalSnapshot global() {
        return (GlobalSnapshot) i.get();
    }

    /** The calling thread's current snapshot, or the global one. */
    public static Snapshot current() {
        Snapshot snapshot = threadSnapshot.get();
        return snapshot != null ? snapshot : global();
    }

    /** Sends the global snapshot's changes to the apply observers and starts a new one. */
    public static void a() {
        f(null);
    }

    /**
     * Replaces the global snapshot, running block, if any, on the ids that the old one could not
     * see, and sends the old one's changes to the apply observers.
     */
    public static Object f(v5.c_2 block) {
        GlobalSnapshot previous;
        Object result;
        synchronized (b) {
            previous = global();
            result = block != null ? block.a(openSnapshots.clear(previous.d())) : null;
            openSnapshots = openSnapshots.clear(previous.d());
            GlobalSnapshot next = new GlobalSnapshot(d++, openSnapshots);
            i.set(next);
            previous.c();
            openSnapshots = openSnapshots.set(next.d());
        }
        notifyApplied(previous.modified, previous);
        return result;
    }

    static void notifyApplied(Set<StateObject> modified, Snapshot snapshot) {
        if (modified == null || modified.isEmpty()) {
            return;
        }
        Set<Object> changed = Collections.unmodifiableSet(modified);
        List<Function2<Set<Object>, Snapshot, ?>> observers;
        synchronized (b) {
            observers = applyObservers;
        }
        for (Function2<Set<Object>, Snapshot, ?> observer : observers) {
            observer.invoke(changed, snapshot);
        }
    }

    /** A transparent snapshot over previous that adds a read observer but not previous's. */
    public static Snapshot h(Snapshot previous, v5.c_2 readObserver, boolean ownsPrevious) {
        if (previous == null || previous instanceof MutableSnapshot) {
            return new TransparentObserverMutableSnapshot((MutableSnapshot) previous, readObserver, null, false, ownsPrevious);
        }
        return new TransparentObserverSnapshot(previous, readObserver, ownsPrevious);
    }

    /** The read observer that calls readObserver, then parentObserver when merge is true. */
    public static v5.c_2 l(v5.c_2 readObserver, v5.c_2 parentObserver, boolean merge) {
        v5.c_2 parent = merge ? parentObserver : null;
        if (readObserver != null && parent != null && readObserver != parent) {
            return new ObserverPairLambda(readObserver, parent, 1);
        }
        return readObserver != null ? readObserver : parent;
    }

    /** The write observer that calls writeObserver, then parentObserver. */
    public static v5.c_2 mergedWriteObserver(v5.c_2 writeObserver, v5.c_2 parentObserver) {
        if (writeObserver != null && parentObserver != null && writeObserver != parentObserver) {
            return new ObserverPairLambda(writeObserver, parentObserver, 2);
        }
        return writeObserver != null ? writeObserver : parentObserver;
    }

    static int trackPinning() {
        synchronized (b) {
            pins.add(nextPin);
            return nextPin++;
        }
    }

    /** Releases a pin; the caller holds the lock. */
    public static void u(int handle) {
        pins.remove(handle);
    }

    /** Tells the current snapshot's read observer that state was read. */
    public static void notifyRead(StateObject state) {
        v5.c_2 observer = current().f();
        if (observer != null) {
            observer.a(state);
        }
    }

    /** Records a change of state in the current snapshot and tells its write observer. */
    public static void notifyWrite(StateObject state) {
        Snapshot snapshot = current();
        snapshot.n(state);
        v5.c_2 observer = snapshot.i();
        if (observer != null) {
            observer.a(state);
        }
    }

    /** Registers an observer of applied changes; running the returned handle unregisters it. */
    public static Runnable registerApplyObserver(Function2<Set<Object>, Snapshot, ?> observer) {
        synchronized (b) {
            List<Function2<Set<Object>, Snapshot, ?>> next = new ArrayList<>(applyObservers);
            next.add(observer);
            applyObservers = next;
        }
        return () -> {
            synchronized (b) {
                List<Function2<Set<Object>, Snapshot, ?>> next = new ArrayList<>(applyObservers);
                next.remove(observer);
                applyObservers = next;
            }
        };
    }

    /**
     * Registers an observer of every write outside an explicit mutable snapshot; running the
     * returned handle unregisters it.
     */
    public static Runnable registerGlobalWriteObserver(v5.c_2 observer) {
        synchronized (b) {
            List next = new ArrayList(h);
            next.add(observer);
            h = next;
        }
        a();
        return () -> {
            synchronized (b) {
                List next = new ArrayList(h);
                next.remove(observer);
                h = next;
            }
            a();
        };
    }

    /** Sends the changes made outside mutable snapshots, if any, to the apply observers. */
    public static void sendApplyNotifications() {
        boolean changed;
        synchronized (b) {
            changed = global().hasPendingChanges();
        }
        if (changed) {
            a();
        }
    }
}
