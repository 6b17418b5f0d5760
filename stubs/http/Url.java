// Stand-in name for OkHttp's HttpUrl (the decompiled Request form of app.peng.data.ChatRequest).
package http;

import okhttp3.HttpUrl;

public final class Url {
    public final HttpUrl url;

    public Url(HttpUrl url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return url.toString();
    }
}
