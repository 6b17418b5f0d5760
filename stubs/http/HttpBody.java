// Stand-in name for OkHttp's RequestBody.
package http;

public abstract class HttpBody extends okhttp3.RequestBody {
}
