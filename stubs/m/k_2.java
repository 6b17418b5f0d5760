// Stand-in for androidx.datastore's PreferenceDataStore wrapper under its shrunk name (kind 21):
// forwards to the store it wraps.
package m;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.Flow;

public final class k_2 implements DataStore<Preferences> {
    public final int a;
    public final Object b;

    public k_2(int a, Object b) {
        this.a = a;
        this.b = b;
    }

    @SuppressWarnings("unchecked")
    private DataStore<Preferences> delegate() {
        return (DataStore<Preferences>) b;
    }

    @Override
    public Flow<Preferences> getData() {
        return delegate().getData();
    }

    @Override
    public Object updateData(Function2<? super Preferences, ? super Continuation<? super Preferences>, ?> transform, Continuation<? super Preferences> continuation) {
        // Passes transform straight through, unlike the library wrapper, which freezes the
        // returned preferences.
        return delegate().updateData(transform, continuation);
    }
}
