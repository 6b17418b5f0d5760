// Stand-in for Coil's default call factory producer: a new OkHttpClient.
package factories;

import okhttp3.OkHttpClient;

public final class DefaultFactory implements v5.a_2 {
    public final int kind;

    public DefaultFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object b() {
        return new OkHttpClient();
    }
}
