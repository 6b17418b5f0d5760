/*
 * Stops the connect job and the connection first, then clears the stored session, every database
 * table and the in-memory login state, leaving the repo offline.
 */
package app.peng.photo

import app.compose.util.editPreferences
import app.peng.PengApp

/** Сбрасывает сессию: закрывает соединение, очищает сохранённые данные и состояние. */
class ResetSessionAction(private val repo: PengRepo) {

    suspend fun run() {
        repo.connectJob?.cancel(null)
        repo.connection?.close()
        repo.connection = null
        repo.sessionStore.clear()
        repo.db.clearAllTables()
        repo.currentUserId = 0L
        repo.loggedIn.value = false
        repo.connectionState.value = ConnectionState.OFFLINE
    }
}
