// Stand-in name for androidx.datastore's Preferences.Key.
package z1;

import androidx.datastore.preferences.core.Preferences;

public class d_2<T> extends Preferences.Key<T> {
    public d_2(String name) {
        super(name);
    }
}
