/*
 * Exercises the snapshot classes of package b0 directly from Java: observers, apply observers,
 * global write observers, nested read-only and transparent snapshots, and the errors raised on
 * misuse. recorder builds a v5.c_2 that logs name:state into calls. state builds a StateObject
 * whose toString is its name, so every expected string in calls or applied is spelled from these
 * names. Observers registered globally are removed in finally blocks through their Runnable
 * handles.
 */
package b0;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.junit.Test;

public class SnapshotTest {
    /**
     * calls is an instance field, so each test starts with an empty list in its fresh JUnit
     * instance.
     */
    private final List<String> calls = new ArrayList<>();

    private v5.c_2 recorder(String name) {
        return state -> {
            calls.add(name + ":" + state);
            return null;
        };
    }

    /**
     * The anonymous StateObject overrides only toString. That name is what appears in calls and in
     * the printed changed set, such as [count].
     */
    private static StateObject state(String name) {
        return new StateObject() {
            @Override
            public String toString() {
                return name;
            }
        };
    }

    @Test
    public void mutableSnapshotObservesAndApplies() {
        List<Object> applied = new ArrayList<>();
        // The returned handle is run in finally, so a failing assertion cannot leave this observer
        // registered for later tests.
        Runnable handle = SnapshotKt.registerApplyObserver((Set<Object> changed, Snapshot snapshot) -> applied.add(changed + "@" + snapshot.d()));
        try {
            StateObject count = state("count");
            MutableSnapshot snapshot = ((GlobalSnapshot) SnapshotKt.i.get()).B(recorder("read"), recorder("write"));
            assertTrue(SnapshotKt.openSnapshots.get(snapshot.d()));
            Snapshot previous = snapshot.makeCurrent();
            // While the snapshot is current, the read and write of count reach the two recorders
            // in order. The apply observer sees nothing until v() succeeds; it then gets [count]
            // tagged with the snapshot's d(), and openSnapshots turns false for that d().
            SnapshotKt.notifyRead(count);
            SnapshotKt.notifyWrite(count);
            snapshot.restoreCurrent(previous);
            assertEquals(List.of("read:count", "write:count"), calls);
            assertTrue(applied.isEmpty());
            assertTrue(snapshot.v().succeeded());
            assertEquals(List.of("[count]@" + snapshot.d()), applied);
            assertFalse(SnapshotKt.openSnapshots.get(snapshot.d()));
            snapshot.c();

            // a write outside any snapshot reaches the observers once notifications are sent
            applied.clear();
            StateObject title = state("title");
            SnapshotKt.notifyWrite(title);
            // The global snapshot's d() is read before sendApplyNotifications, because afterwards
            // SnapshotKt.i holds a global snapshot with a different d(), as the last assertion
            // checks.
            int globalId = ((GlobalSnapshot) SnapshotKt.i.get()).d();
            SnapshotKt.sendApplyNotifications();
            assertEquals(List.of("[title]@" + globalId), applied);
            assertNotEquals(globalId, ((GlobalSnapshot) SnapshotKt.i.get()).d());
        } finally {
            handle.run();
        }
    }

    @Test
    public void observersMergeAndRunInOrder() {
        // The expected log puts first before second, both with x. With false, or with the same
        // recorder passed twice, the given recorder itself comes back.
        SnapshotKt.l(recorder("first"), recorder("second"), true).a("x");
        assertEquals(List.of("first:x", "second:x"), calls);
        v5.c_2 only = recorder("only");
        assertSame(only, SnapshotKt.l(only, recorder("parent"), false));
        assertSame(only, SnapshotKt.l(only, only, true));
        v5.c_2 failing = state -> {
            throw new IllegalArgumentException("read failed");
        };
        calls.clear();
        // The first observer throws, so the exception escapes and the second one never records,
        // leaving calls empty.
        assertThrows(IllegalArgumentException.class, () -> SnapshotKt.l(failing, recorder("after"), true).a("y"));
        assertTrue(calls.isEmpty());

        // the global snapshot's write observer calls every registered global observer in order
        Runnable one = SnapshotKt.registerGlobalWriteObserver(recorder("one"));
        Runnable two = SnapshotKt.registerGlobalWriteObserver(recorder("two"));
        try {
            SnapshotKt.notifyWrite(state("name"));
            assertEquals(List.of("one:name", "two:name"), calls);
        } finally {
            one.run();
            two.run();
            // sendApplyNotifications also runs in finally, so the write of name is not left
            // pending for later tests.
            SnapshotKt.sendApplyNotifications();
        }
        assertEquals(Boolean.TRUE, new CapturedValueLambda(1, "x").a("x"));
        assertEquals("v", new CapturedValueLambda(2, "v").a(5));
    }

    @Test
    public void nestedReadOnlySnapshotsObserveReadsAndRefuseWrites() {
        // nested comes from a read-only snapshot and must report g() true. While it is current, a
        // read reaches the inner recorder before the outer one, and a write throws
        // IllegalStateException.
        Snapshot readOnly = ((GlobalSnapshot) SnapshotKt.i.get()).t(recorder("outer"));
        Snapshot nested = readOnly.t(recorder("inner"));
        assertTrue(nested.g());
        Snapshot previous = nested.makeCurrent();
        try {
            SnapshotKt.notifyRead(state("a"));
            assertThrows(IllegalStateException.class, () -> SnapshotKt.notifyWrite(state("b")));
        } finally {
            nested.restoreCurrent(previous);
        }
        assertEquals(List.of("inner:a", "outer:a"), calls);

        // a transparent snapshot keeps only its own observer and follows its parent's id
        v5.c_2 own = recorder("own");
        Snapshot transparent = SnapshotKt.h(readOnly, own, false);
        assertTrue(transparent instanceof TransparentObserverSnapshot);
        assertSame(own, transparent.f());
        assertEquals(readOnly.d(), transparent.d());
        // Calling c() on the snapshot built with false leaves readOnly's c field false, while the
        // one built with true sets it.
        transparent.c();
        assertFalse(readOnly.c);
        new TransparentObserverSnapshot(readOnly, own, true).c();
        assertTrue(readOnly.c);
        nested.c();
    }

    @Test
    public void snapshotFaults() {
        GlobalSnapshot global = (GlobalSnapshot) SnapshotKt.i.get();
        // The global snapshot refuses v() with a message naming Snapshot.advanceGlobalSnapshot,
        // and k() also throws IllegalStateException.
        IllegalStateException direct = assertThrows(IllegalStateException.class, global::v);
        assertEquals("Cannot apply the global snapshot directly. Call Snapshot.advanceGlobalSnapshot", direct.getMessage());
        assertThrows(IllegalStateException.class, global::k);

        MutableSnapshot parent = global.B(null, null);
        MutableSnapshot child = parent.B(null, null);
        // After parent's first v(), a second v() and a new B on parent both throw. child, created
        // before that call, gets a result that did not succeed.
        parent.v();
        assertThrows(IllegalStateException.class, parent::v);
        assertThrows(IllegalStateException.class, () -> parent.B(null, null));
        assertFalse(child.v().succeeded());
        child.c();
        parent.c();

        // the global snapshot's pin is released once
        global.m();
        assertNotSame(global, SnapshotKt.i.get());
        assertEquals(-1, global.d);
    }
}
