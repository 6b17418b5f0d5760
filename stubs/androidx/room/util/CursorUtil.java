// Stand-in for Room's CursorUtil.
package androidx.room.util;

import android.database.Cursor;

/**
 * Lacks the library's second lookup under the backtick-quoted column name.
 */
public final class CursorUtil {
    private CursorUtil() {
    }

    public static int getColumnIndexOrThrow(Cursor cursor, String name) {
        return cursor.getColumnIndexOrThrow(name);
    }
}
