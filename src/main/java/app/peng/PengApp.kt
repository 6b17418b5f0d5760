/*
 * Builds the app's shared services once per process when Android creates the Application. One
 * OkHttpClient feeds the repository's WebSocket factory, its API service and Coil's image loader,
 * so they share one connection pool and one ping interval. The Room database, the session store
 * and a background coroutine scope are handed to the repository, which is then exposed through the
 * repository field. Notification channels are registered before the foreground observer is
 * attached, and the repository's state refresh is launched last, once every dependency has been
 * built.
 */
package app.peng

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.media.AudioAttributes
import android.media.RingtoneManager
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.room.Room
import app.peng.core.db.PengDb
import coil.Coil
import coil.ImageLoader
import coil.disk.DiskCache
import data.ApiService
import app.peng.photo.PengRepo
import data.SessionStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import app.chat.nav.AppForegroundObserver
import okhttp3.OkHttpClient
import realtime.WebSocketFactory
import java.util.concurrent.TimeUnit

open class PengApp : Application() {
    companion object {}

    /**
     * Set only in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var repository: PengRepo

    /**
     * SupervisorJob keeps one failed child coroutine from cancelling the others, and the IO
     * dispatcher keeps this work off the main thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    override fun onCreate() {
        super.onCreate()

        // Shared HTTP client with WebSocket keep-alive pings
        val httpClient = OkHttpClient.Builder()
            .pingInterval(25, TimeUnit.SECONDS)
            .connectTimeout(10, TimeUnit.SECONDS)
            .build()

        // Each migration upgrades the schema by one version, so together they cover versions 1 to
        // 8. Room fails to open an older database if any step on its path is missing.
        val db = Room.databaseBuilder(this, PengDb::class.java, "peng.db")
            .addMigrations(
                PengDb.MIGRATION_1_2,
                PengDb.MIGRATION_2_3,
                PengDb.MIGRATION_3_4,
                PengDb.MIGRATION_4_5,
                PengDb.MIGRATION_5_6,
                PengDb.MIGRATION_6_7,
                PengDb.MIGRATION_7_8
            )
            .build()

        repository = PengRepo(
            context = this,
            db = db,
            sessionStore = SessionStore(this),
            webSocketFactory = WebSocketFactory(httpClient),
            apiService = ApiService(this, httpClient),
            httpClient = httpClient,
            scope = scope
        )

        // Image loader sharing the same HTTP client
        val imageLoader = ImageLoader.Builder(this)
            .okHttpClient(httpClient)
            .components {
                add(A3.u_2())
            }
            .diskCache {
                DiskCache.Builder()
                    .directory(cacheDir.resolve("image_cache"))
                    .build()
            }
            .build()
        // Installs this loader as Coil's process-wide singleton, which is used by every image
        // request that does not pass its own loader.
        Coil.setImageLoader(imageLoader)

        // Create notification channels
        val notificationManager = getSystemService(NotificationManager::class.java)!!

        // Удаляем старый канал; вместо него создаётся messages_v2
        notificationManager.deleteNotificationChannel("messages")

        // Android keeps a channel's importance and sound once the channel is created, so changed
        // settings only take effect under a new ID.
        val messagesChannel = NotificationChannel(
            "messages_v2",
            "Сообщения",
            NotificationManager.IMPORTANCE_HIGH
        ).apply {
            description = "Новые сообщения от семьи"
            enableVibration(true)
            setShowBadge(true)
        }
        notificationManager.createNotificationChannel(messagesChannel)

        // Uses the default ringtone with ringtone usage, so incoming calls ring instead of playing
        // a short notification sound.
        val callsChannel = NotificationChannel(
            "calls",
            "Звонки",
            NotificationManager.IMPORTANCE_HIGH
        ).apply {
            description = "Входящие видеозвонки"
            enableVibration(true)
            setSound(
                RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE),
                AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE)
                    .build()
            )
        }
        notificationManager.createNotificationChannel(callsChannel)

        // Setup app state listener
        ProcessLifecycleOwner.get().lifecycle.addObserver(AppForegroundObserver(this))

        // Hydrate state in background
        val repo = repository
        // Launched rather than awaited, so onCreate returns at once while the refresh runs on the
        // repository's scope.
        repo.scope.launch {
            repo.refreshState()
        }
    }
}
