// Stand-in for Room's InvalidationTracker, under the name the code uses: every finished write
// transaction moves a version on, and each observing flow queries again.
package persistence

import androidx.room.RoomDatabase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class TableTracker(
    val database: RoomDatabase,
    shadowTablesMap: Map<String, String>,
    viewTables: Map<String, Set<String>>,
    vararg val tableNames: String,
) {
    private val _version = MutableStateFlow(0L)
    val version: StateFlow<Long> = _version

    fun refresh() {
        _version.value = _version.value + 1
    }
}
