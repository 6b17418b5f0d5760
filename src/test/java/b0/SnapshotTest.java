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

import v5.Function1;

public class SnapshotTest {
    private final List<String> calls = new ArrayList<>();

    private Function1 recorder(String name) {
        return state -> {
            calls.add(name + ":" + state);
            return null;
        };
    }

    private static u_2 state(String name) {
        return new u_2() {
            @Override
            public String toString() {
                return name;
            }
        };
    }

    @Test
    public void mutableSnapshotObservesAndApplies() {
        List<Object> applied = new ArrayList<>();
        Runnable handle = n_2.registerApplyObserver((Set<Object> changed, h_2 snapshot) -> applied.add(changed + "@" + snapshot.d()));
        try {
            u_2 count = state("count");
            d_2 snapshot = ((c_2) n_2.i.get()).B(recorder("read"), recorder("write"));
            assertTrue(n_2.openSnapshots.get(snapshot.d()));
            h_2 previous = snapshot.makeCurrent();
            n_2.notifyRead(count);
            n_2.notifyWrite(count);
            snapshot.restoreCurrent(previous);
            assertEquals(List.of("read:count", "write:count"), calls);
            assertTrue(applied.isEmpty());
            assertTrue(snapshot.v().succeeded());
            assertEquals(List.of("[count]@" + snapshot.d()), applied);
            assertFalse(n_2.openSnapshots.get(snapshot.d()));
            snapshot.c();

            // a write outside any snapshot reaches the observers once notifications are sent
            applied.clear();
            u_2 title = state("title");
            n_2.notifyWrite(title);
            int globalId = ((c_2) n_2.i.get()).d();
            n_2.sendApplyNotifications();
            assertEquals(List.of("[title]@" + globalId), applied);
            assertNotEquals(globalId, ((c_2) n_2.i.get()).d());
        } finally {
            handle.run();
        }
    }

    @Test
    public void observersMergeAndRunInOrder() {
        n_2.l(recorder("first"), recorder("second"), true).a("x");
        assertEquals(List.of("first:x", "second:x"), calls);
        Function1 only = recorder("only");
        assertSame(only, n_2.l(only, recorder("parent"), false));
        assertSame(only, n_2.l(only, only, true));
        Function1 failing = state -> {
            throw new IllegalArgumentException("read failed");
        };
        calls.clear();
        assertThrows(IllegalArgumentException.class, () -> n_2.l(failing, recorder("after"), true).a("y"));
        assertTrue(calls.isEmpty());

        // the global snapshot's write observer calls every registered global observer in order
        Runnable one = n_2.registerGlobalWriteObserver(recorder("one"));
        Runnable two = n_2.registerGlobalWriteObserver(recorder("two"));
        try {
            n_2.notifyWrite(state("name"));
            assertEquals(List.of("one:name", "two:name"), calls);
        } finally {
            one.run();
            two.run();
            n_2.sendApplyNotifications();
        }
        assertEquals(Boolean.TRUE, new a_2(1, "x").a("x"));
        assertEquals("v", new a_2(2, "v").a(5));
    }

    @Test
    public void nestedReadOnlySnapshotsObserveReadsAndRefuseWrites() {
        h_2 readOnly = ((c_2) n_2.i.get()).t(recorder("outer"));
        h_2 nested = readOnly.t(recorder("inner"));
        assertTrue(nested.g());
        h_2 previous = nested.makeCurrent();
        try {
            n_2.notifyRead(state("a"));
            assertThrows(IllegalStateException.class, () -> n_2.notifyWrite(state("b")));
        } finally {
            nested.restoreCurrent(previous);
        }
        assertEquals(List.of("inner:a", "outer:a"), calls);

        // a transparent snapshot keeps only its own observer and follows its parent's id
        Function1 own = recorder("own");
        h_2 transparent = n_2.h(readOnly, own, false);
        assertTrue(transparent instanceof A_2);
        assertSame(own, transparent.f());
        assertEquals(readOnly.d(), transparent.d());
        transparent.c();
        assertFalse(readOnly.c);
        new A_2(readOnly, own, true).c();
        assertTrue(readOnly.c);
        nested.c();
    }

    @Test
    public void snapshotFaults() {
        c_2 global = (c_2) n_2.i.get();
        IllegalStateException direct = assertThrows(IllegalStateException.class, global::v);
        assertEquals("Cannot apply the global snapshot directly. Call Snapshot.advanceGlobalSnapshot", direct.getMessage());
        assertThrows(IllegalStateException.class, global::k);

        d_2 parent = global.B(null, null);
        d_2 child = parent.B(null, null);
        parent.v();
        assertThrows(IllegalStateException.class, parent::v);
        assertThrows(IllegalStateException.class, () -> parent.B(null, null));
        assertFalse(child.v().succeeded());
        child.c();
        parent.c();

        // the global snapshot's pin is released once
        global.m();
        assertNotSame(global, n_2.i.get());
        assertEquals(-1, global.d);
    }
}
