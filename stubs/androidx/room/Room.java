// Stand-in for Room's builder (Room is not on Maven Central): builds the generated <Name>_Impl
// class and hands it its configuration; the database file opens on first use.
package androidx.room;

import android.content.Context;

import androidx.room.migration.Migration;

import dbconfig.DbConfiguration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Looks up the implementation as the binary class name plus _Impl, so a nested database class
 * would need Outer$Inner_Impl, whereas the library turns the nesting dots into underscores
 * (Outer_Inner_Impl).
 */
public final class Room {
    private Room() {
    }

    public static <T extends RoomDatabase> Builder<T> databaseBuilder(Context context, Class<T> klass, String name) {
        return new Builder<>(context, klass, name);
    }

    public static final class Builder<T extends RoomDatabase> {
        private final Context context;
        private final Class<T> klass;
        private final String name;
        private final List<Migration> migrations = new ArrayList<>();

        Builder(Context context, Class<T> klass, String name) {
            this.context = context;
            this.klass = klass;
            this.name = name;
        }

        public Builder<T> addMigrations(Migration... added) {
            migrations.addAll(Arrays.asList(added));
            return this;
        }

        public T build() {
            T db;
            try {
                db = klass.cast(Class.forName(klass.getName() + "_Impl").getDeclaredConstructor().newInstance());
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Cannot find implementation for " + klass.getName(), e);
            }
            db.init(new DbConfiguration(context, name, migrations));
            return db;
        }
    }
}
