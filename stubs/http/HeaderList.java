// Stand-in name for OkHttp's Headers: forwards to them.
package http;

import kotlin.Pair;

import okhttp3.Headers;

import java.util.Iterator;

public final class HeaderList implements Iterable<Pair<String, String>> {
    public final Headers headers;

    public HeaderList(Headers headers) {
        this.headers = headers;
    }

    public int size() {
        return headers.size();
    }

    @Override
    public Iterator<Pair<String, String>> iterator() {
        return headers.iterator();
    }

    public Headers.Builder toBuilder() {
        return headers.newBuilder();
    }
}
