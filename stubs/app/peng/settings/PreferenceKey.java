// Stand-in name for androidx.datastore's Preferences.Key (the stored session's keys).
package app.peng.settings;

public final class PreferenceKey<T> extends z1.d_2<T> {
    public PreferenceKey(String name) {
        super(name);
    }
}
