// Stand-in for androidx.datastore's default produceMigrations of preferencesDataStore: no
// migrations.
package y1;

import android.content.Context;

import java.util.List;

public final class a_2 implements v5.c_2<Context, List<Object>> {
    public static final a_2 INSTANCE = new a_2();

    @Override
    public List<Object> a(Context context) {
        return kotlin.collections.CollectionsKt.emptyList();
    }
}
