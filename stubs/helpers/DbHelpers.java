// Stand-in name for Room's CursorUtil, merged with OkHttp's CacheControl.parse.
package helpers;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

import http.CacheDirectives;
import http.HeaderList;

import okhttp3.CacheControl;

public final class DbHelpers {
    private DbHelpers() {
    }

    public static int columnIndex(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }

    public static CacheDirectives parseCacheDirectives(HeaderList headers) {
        return new CacheDirectives(CacheControl.parse(headers.headers));
    }
}
