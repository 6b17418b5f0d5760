package app.peng.photo

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

/** The stored session; Snapshot holds it. */
typealias Session = Snapshot

/** The stored session's keys: the ones ImageUtils declares, in its order. */
@Suppress("UNCHECKED_CAST")
object SessionKeys {
    val SERVER_URL = ImageUtils.SERVER_URL as Preferences.Key<String>
    val TOKEN = ImageUtils.TOKEN as Preferences.Key<String>
    val USER_ID = ImageUtils.USER_ID as Preferences.Key<Long>
    val USER_NAME = ImageUtils.USER_NAME as Preferences.Key<String>
    val USER_NUMBER = ImageUtils.USER_NUMBER as Preferences.Key<String>
    val LAST_UPDATE_ID = ImageUtils.LAST_UPDATE_ID as Preferences.Key<Long>
    val FCM_TOKEN = ImageUtils.FCM_TOKEN as Preferences.Key<String>
    val CDN_BASE = ImageUtils.CDN_BASE as Preferences.Key<String>
}

/** The preferences store of DataStoreProvider, under the name the Kotlin files use. */
val Context.dataStore: DataStore<Preferences>
    get() = DataStoreProvider.getDataStore(this)

/** The session store under the name this package's files use. */
typealias SessionStore = data.SessionStore
