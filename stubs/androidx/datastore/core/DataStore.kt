// Stand-in for androidx.datastore (not on Maven Central): the store, migration and initializer
// interfaces the code calls. DataStoreImpl keeps the data in a file.
package androidx.datastore.core

import kotlinx.coroutines.flow.Flow

interface DataStore<T> {
    val data: Flow<T>

    suspend fun updateData(transform: suspend (t: T) -> T): T
}

interface DataMigration<T> {
    suspend fun shouldMigrate(currentData: T): Boolean

    suspend fun migrate(currentData: T): T

    suspend fun cleanUp()
}

interface InitializerApi<T> {
    suspend fun updateData(transform: suspend (t: T) -> T): T
}
