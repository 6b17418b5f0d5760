// Stand-in name for OkHttp's Request.Builder (the fields the decompiled Request form fills).
package builders;

import http.HttpBody;
import http.Url;

import okhttp3.Headers;

import java.util.Map;

public final class RequestBuilder {
    public Url url;
    public String method;
    public Headers.Builder headers;
    public HttpBody body;
    public Map tags;

    public RequestBuilder(int unused) {
        this.method = "GET";
        this.headers = new Headers.Builder();
    }
}
