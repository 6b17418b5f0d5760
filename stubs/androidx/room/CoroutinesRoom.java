// Stand-in for Room's CoroutinesRoom, the entry points the generated DAOs call (raw types, as
// they pass any task and continuation).
package androidx.room;

import android.os.CancellationSignal;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import java.util.concurrent.Callable;

public final class CoroutinesRoom {
    private CoroutinesRoom() {
    }

    public static Object execute(RoomDatabase db, boolean inTransaction, CancellationSignal signal, Callable callable, Continuation continuation) {
        return RoomCoroutines.INSTANCE.call(callable, continuation);
    }

    public static Flow createFlow(RoomDatabase db, boolean inTransaction, String[] tableNames, Callable callable) {
        return RoomCoroutines.INSTANCE.flow(db, inTransaction, callable);
    }
}
