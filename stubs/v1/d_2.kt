// Stand-in for androidx.datastore's DataMigrationInitializer task: runs each migration that asks
// to, then their clean-ups.
package v1

import androidx.datastore.core.DataMigration
import androidx.datastore.core.InitializerApi
import androidx.datastore.preferences.core.Preferences
import kotlin.coroutines.Continuation

class d_2(
    private val migrations: List<DataMigration<Preferences>>,
    completion: Continuation<*>?,
) : suspend (InitializerApi<Preferences>) -> Unit {
    override suspend fun invoke(api: InitializerApi<Preferences>) {
        val cleanUps = ArrayList<DataMigration<Preferences>>()
        api.updateData { start ->
            migrations.fold(start) { data, migration ->
                if (migration.shouldMigrate(data)) migration.migrate(data).also { cleanUps.add(migration) } else data
            }
        }
        cleanUps.forEach { it.cleanUp() }
    }
}
