// Stand-in name for OkHttp's CacheControl.
package http;

import okhttp3.CacheControl;

public final class CacheDirectives {
    public static final CacheDirectives Companion = new CacheDirectives(new CacheControl.Builder().build());

    public final CacheControl cacheControl;

    public CacheDirectives(CacheControl cacheControl) {
        this.cacheControl = cacheControl;
    }

    @Override
    public String toString() {
        return cacheControl.toString();
    }
}
