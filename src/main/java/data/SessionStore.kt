package data

import android.content.Context
import androidx.datastore.preferences.core.MutablePreferences
import app.compose.util.editPreferences
import app.peng.photo.ClearStoreAction
import app.peng.photo.DataStoreProvider
import app.peng.photo.FlowMapper
import app.peng.photo.SaveLastUpdateIdAction
import app.peng.photo.SaveFcmTokenAction
import app.peng.photo.SaveUserNameAction
import app.peng.photo.UpdateInstaller
import app.peng.photo.SaveCdnBaseAction
import app.peng.photo.SaveSnapshotAction
import app.peng.photo.Session
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** The stored session: the login, the last update id, the push token and the CDN base. */
class SessionStore(val context: Context) {

    val session: Flow<Session> = flow { DataStoreProvider.getDataStore(context).data.collect(FlowMapper(this)) }

    /** Stores a new login; the last update id starts again from 0. */
    suspend fun saveLogin(serverUrl: String, token: String, userId: Long, userName: String, userNumber: String) =
        edit(SaveSnapshotAction(serverUrl, token, userId, userName, userNumber, null))

    suspend fun saveUserName(name: String) = edit(SaveUserNameAction(name, null))

    suspend fun saveCdnBase(cdnBase: String) = edit(SaveCdnBaseAction(cdnBase, null))

    suspend fun saveLastUpdateId(id: Long) = edit(SaveLastUpdateIdAction(id, null))

    suspend fun saveFcmToken(token: String?) = edit(SaveFcmTokenAction(token, null))

    suspend fun clear() = edit(ClearStoreAction(2, null))

    /** Runs one of the save actions on the stored values. */
    @Suppress("UNCHECKED_CAST")
    private suspend fun edit(action: Any) {
        editPreferences(DataStoreProvider.getDataStore(context), action as suspend (MutablePreferences) -> Unit)
    }

    companion object {
        fun toHttpUrl(wsUrl: String): String = UpdateInstaller.toHttpUrl(wsUrl)
    }
}
