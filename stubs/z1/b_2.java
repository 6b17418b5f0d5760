// Stand-in name for androidx.datastore's MutablePreferences: a holds the values, b() checks that
// they may still change, d() sets one.
package z1;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import java.util.Map;

public final class b_2 extends MutablePreferences {
    public final Map<Preferences.Key<?>, Object> a;

    public b_2(Map<Preferences.Key<?>, Object> map, boolean startFrozen) {
        super(map, startFrozen);
        this.a = map;
    }

    public final void b() {
        checkNotFrozen();
    }

    public final void d(Preferences.Key key, Object value) {
        set(key, value);
    }
}
