// Stand-in for androidx.datastore's PreferenceDataStoreSingletonDelegate: a produces the
// migrations, b is the store's scope, d the one store, built under the lock c.
package y1;

import android.content.Context;

import kotlinx.coroutines.CoroutineScope;

import java.util.List;

public final class b_2 {
    public final v5.c_2<Context, List<Object>> a;
    public final CoroutineScope b;
    public final Object c = new Object();
    public volatile m.k_2 d;

    public b_2(v5.c_2<Context, List<Object>> produceMigrations, CoroutineScope scope) {
        this.a = produceMigrations;
        this.b = scope;
    }
}
