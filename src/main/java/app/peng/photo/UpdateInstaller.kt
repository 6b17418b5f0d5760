/*
 * Downloads an update APK on the IO dispatcher and hands it to the system package installer
 * through a FileProvider content URI. It also exposes the stored preferences as a Session flow and
 * writes the server URL preference. The companion turns a websocket address into the HTTP base
 * used for REST calls.
 */
package app.peng.photo

import android.content.Intent
import androidx.core.content.FileProvider
import androidx.datastore.preferences.core.edit
import app.peng.PengApp
import app.peng.core.update.UpdateManager.VersionInfo
import app.peng.update.ProgressListener
import app.peng.update.downloadApk
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient

class UpdateInstaller(private val app: PengApp) {

    val flow: Flow<Session> = app.dataStore.data.map { prefs -> prefs.toSession() }

    /** The app's shared HTTP client (FetchVersionInfo). */
    val httpClient: OkHttpClient get() = app.repository.httpClient

    suspend fun install(baseUrl: String, info: VersionInfo, listener: ProgressListener) {
        val file = withContext(Dispatchers.IO) {
            downloadApk(app, baseUrl, info, listener)
        }
        // getUriForFile throws IllegalArgumentException if the file is outside the paths
        // configured for this authority.
        val uri = FileProvider.getUriForFile(app, "${app.packageName}.files", file)
        // NEW_TASK is needed because the activity is started from the application context; the
        // read grant lets the installer open the content URI.
        val intent = Intent(Intent.ACTION_VIEW)
            .setDataAndType(uri, "application/vnd.android.package-archive")
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        app.startActivity(intent)
    }

    suspend fun setServerUrl(url: String) {
        app.dataStore.edit { prefs -> prefs[SessionKeys.SERVER_URL] = url }
    }

    companion object {
        @JvmStatic
        fun toHttpUrl(wsUrl: String): String =
            wsUrl.substringBefore("/ws").replace("wss://", "https://").replace("ws://", "http://")
    }
}
