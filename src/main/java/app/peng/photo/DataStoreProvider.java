/*
 * Builds the process-wide preferences DataStore and hands it out through getDataStore. The static
 * initializer prepares a property reference and a delegate whose scope runs on the IO dispatcher
 * under a SupervisorJob. getDataStore builds the store on the first call and returns the same
 * instance after that, taking the lock only while it is still unset.
 */
package app.peng.photo;

import kotlinx.coroutines.Job;

import android.content.Context;

import java.util.List;

/**
 * Holds the app's preferences DataStore, created lazily on first use.
 */
public abstract class DataStoreProvider {
    public static final kotlin.reflect.KProperty[] delegatedProperties;
    public static final androidx.datastore.preferences.PreferenceDataStoreSingletonDelegate dataStoreDelegate;

    static {
        w5.p_2 propertyReference1 = new w5.p_2(DataStoreProvider.class, "dataStore", "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;");
        w5.w_2.a.getClass();
        delegatedProperties = new kotlin.reflect.KProperty[]{propertyReference1};
        y1.a_2 produceMigrations = y1.a_2.INSTANCE;
        kotlinx.coroutines.CoroutineDispatcher coroutineContext = kotlinx.coroutines.Dispatchers.getDefault();
        kotlinx.coroutines.CoroutineDispatcher dispatcherIo = kotlinx.coroutines.Dispatchers.getIO();
        // A SupervisorJob keeps one failed child coroutine in the store's scope from cancelling
        // the rest.
        Job createJob = kotlinx.coroutines.SupervisorKt.SupervisorJob(null);
        dispatcherIo.getClass();
        M5.c_2 scope = H5.D_2.b(dispatcherIo.plus(createJob));
        dataStoreDelegate = new androidx.datastore.preferences.PreferenceDataStoreSingletonDelegate(produceMigrations, scope);
    }

    public static final m.k_2 getDataStore(Context context) {
        androidx.datastore.preferences.PreferenceDataStoreSingletonDelegate dataStoreDelegate2 = dataStoreDelegate;
        kotlin.reflect.KProperty kProperty = delegatedProperties[0];
        dataStoreDelegate2.getClass();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(kProperty, "property");
        m.k_2 dataStore = dataStoreDelegate2.INSTANCE;
        // Unlocked fast path once the store exists; the second null check under the lock stops two
        // threads that both saw null from building two stores.
        if (dataStore == null) {
            synchronized (dataStoreDelegate2.lock) {
                if (dataStoreDelegate2.INSTANCE == null) {
                    // The application context outlives any Activity, so the store never pins a
                    // short-lived context.
                    Context applicationContext = context.getApplicationContext();
                    v5.c_2 producer = dataStoreDelegate2.produceMigrations;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
                    List migrations = (List) producer.a(applicationContext);
                    kotlinx.coroutines.CoroutineScope storeScope = dataStoreDelegate2.scope;
                    B.m_2 fileProducer = new B.m_2(applicationContext, 17, dataStoreDelegate2);
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(migrations, "migrations");
                    androidx.datastore.core.okio.OkioStorage storage = new androidx.datastore.core.okio.OkioStorage(okio.FileSystem.SYSTEM, new S2.q_2(19, fileProducer));
                    // NoOpCorruptionHandler passes read corruption errors through rather than
                    // replacing the stored data.
                    androidx.datastore.core.handlers.NoOpCorruptionHandler handler = new androidx.datastore.core.handlers.NoOpCorruptionHandler();
                    // The migrations run as the store's single init task, before any data is first
                    // served.
                    List initTasks = kotlin.collections.CollectionsKt.listOf(new v1.d_2(migrations, null));
                    androidx.datastore.core.DataStoreImpl store = new androidx.datastore.core.DataStoreImpl(storage, initTasks, handler, storeScope);
                    m.k_2 inner = new m.k_2(21, store);
                    dataStoreDelegate2.INSTANCE = new m.k_2(21, inner);
                }
                // Read back under the lock so that a store built by another thread is returned as
                // well.
                dataStore = dataStoreDelegate2.INSTANCE;
                kotlin.jvm.internal.Intrinsics.checkNotNull(dataStore);
            }
        }
        return dataStore;
    }
}
