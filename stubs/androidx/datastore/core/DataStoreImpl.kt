// Stand-in for androidx.datastore's DataStoreImpl: reads the file once (after running the init
// tasks), then serialises updates in the store's scope, writing each changed value to the file.
package androidx.datastore.core

import androidx.datastore.core.handlers.NoOpCorruptionHandler
import androidx.datastore.core.okio.OkioStorage
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Holds Preferences only and casts each transform's result to MutablePreferences to freeze it,
 * where the library's store is generic; the corruption handler is kept but never called, so a read
 * error, such as an unknown type byte, reaches the caller as it is thrown.
 */
class DataStoreImpl(
    private val storage: OkioStorage,
    private val initTasks: List<*>,
    private val corruptionHandler: NoOpCorruptionHandler,
    private val scope: CoroutineScope,
) : DataStore<Preferences> {
    private val mutex = Mutex()
    private val current = MutableStateFlow<Preferences?>(null)

    override val data: Flow<Preferences> = flow {
        mutex.withLock { loaded() }
        emitAll(current.filterNotNull())
    }

    override suspend fun updateData(transform: suspend (t: Preferences) -> Preferences): Preferences =
        scope.async { mutex.withLock { write(loaded(), transform) } }.await()

    private suspend fun write(old: Preferences, transform: suspend (t: Preferences) -> Preferences): Preferences {
        val new = transform(old)
        (new as MutablePreferences).freeze()
        if (new != old) {
            withContext(Dispatchers.IO) { storage.write(new) }
            current.value = new
        }
        return new
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun loaded(): Preferences {
        current.value?.let { return it }
        var value: Preferences = withContext(Dispatchers.IO) { storage.read() }
        val api = object : InitializerApi<Preferences> {
            override suspend fun updateData(transform: suspend (t: Preferences) -> Preferences): Preferences =
                write(value, transform).also { value = it }
        }
        for (task in initTasks) {
            (task as suspend (InitializerApi<Preferences>) -> Unit)(api)
        }
        current.value = value
        return value
    }
}
