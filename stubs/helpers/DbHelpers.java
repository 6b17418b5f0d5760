// Stand-in name for Room's CursorUtil.
package helpers;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

public final class DbHelpers {
    private DbHelpers() {
    }

    public static int columnIndex(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
