// Stand-in for Room's DatabaseConfiguration, under the name the code uses.
package dbconfig;

import android.content.Context;

import androidx.room.migration.Migration;

import java.util.List;

public final class DbConfiguration {
    public final Context context;
    public final String name;
    public final List<Migration> migrations;

    public DbConfiguration(Context context, String name, List<Migration> migrations) {
        this.context = context;
        this.name = name;
        this.migrations = migrations;
    }
}
