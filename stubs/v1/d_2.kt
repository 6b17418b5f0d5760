// Stand-in for androidx.datastore's DataMigrationInitializer task: runs the migrations through the
// app's own runner (app.compose.util.runMigrations).
package v1

import androidx.datastore.core.DataMigration
import androidx.datastore.core.InitializerApi
import androidx.datastore.preferences.core.Preferences
import app.compose.util.runMigrations
import kotlin.coroutines.Continuation

class d_2(
    private val migrations: List<DataMigration<Preferences>>,
    completion: Continuation<*>?,
) : suspend (InitializerApi<Preferences>) -> Unit {
    override suspend fun invoke(api: InitializerApi<Preferences>) = runMigrations(migrations, api)
}
