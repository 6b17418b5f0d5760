/*
 * Saves the FCM token first, then reads the session once and sends both tokens as an "auth.token"
 * request only when a connection exists, its job is still running and the session is valid.
 * Invoking the object as a function just calls run and ignores the scope.
 */
package app.peng.photo

import android.util.Log
import app.compose.util.editPreferences
import app.peng.PengApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/** Сохраняет FCM-токен и, если есть активная сессия и соединение, отправляет его на сервер. */
class PushFcmTokenAction(private val repo: PengRepo, private val token: String?) : suspend (CoroutineScope) -> Unit {
    constructor(repo: PengRepo, token: String?, @Suppress("UNUSED_PARAMETER") completion: Any?) : this(repo, token)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        repo.sessionStore.saveFcmToken(token)
        val session = repo.sessionStore.session.first()
        val connection = repo.connection ?: return
        if (!session.isValid() || connection.job.isCompleted) return
        // A failed request is logged, not rethrown, and the token saved above is kept.
        try {
            val params = buildJsonObject {
                put("session_token", session.token)
                put("fcm_token", token)
            }
            connection.request("auth.token", params, 15000L)
        } catch (e: Exception) {
            Log.w("PengRepo", "fcm token push: $e")
        }
    }
}
