// Stand-in name for Room's CoroutinesRoom.execute of a read outside a transaction.
package sql;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;

import kotlin.coroutines.Continuation;

import java.util.concurrent.Callable;

public final class RoomSqlUtil {
    private RoomSqlUtil() {
    }

    public static Object execute(RoomDatabase db, CancellationSignal signal, Callable callable, Continuation continuation) {
        return CoroutinesRoom.execute(db, false, signal, callable, continuation);
    }
}
