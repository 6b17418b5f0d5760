// Stand-in for Room's EntityUpsertionAdapter under its shrunk name (kind 11): b inserts, c
// updates, s() lets only a uniqueness conflict through to the update.
package S3;

import android.database.sqlite.SQLiteConstraintException;

public class f_2 {
    public final int a;
    public final Object b;
    public final Object c;

    public f_2(Object b, int a, Object c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    public static void s(SQLiteConstraintException e) {
        String message = e.getMessage();
        if (message == null) {
            throw e;
        }
        String lower = message.toLowerCase(java.util.Locale.ROOT);
        if (!lower.contains("unique") && !lower.contains("2067") && !lower.contains("1555")) {
            throw e;
        }
    }
}
