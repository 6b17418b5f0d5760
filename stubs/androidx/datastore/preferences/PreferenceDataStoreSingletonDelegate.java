// Stand-in for androidx.datastore's PreferenceDataStoreSingletonDelegate: produceMigrations
// produces the migrations, scope is the store's scope, INSTANCE the one store, built under the lock.
package androidx.datastore.preferences;

import android.content.Context;

import kotlinx.coroutines.CoroutineScope;

import java.util.List;

public final class PreferenceDataStoreSingletonDelegate {
    public final v5.c_2<Context, List<Object>> produceMigrations;
    public final CoroutineScope scope;
    public final Object lock = new Object();
    public volatile m.k_2 INSTANCE;

    public PreferenceDataStoreSingletonDelegate(v5.c_2<Context, List<Object>> produceMigrations, CoroutineScope scope) {
        this.produceMigrations = produceMigrations;
        this.scope = scope;
    }
}
