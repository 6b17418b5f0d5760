/*
 * Drives a video call between the app's own repository and a second PengRepo built for the peer.
 * Both users sign up on a per-test PengServer, and the test checks the Compose call screen and
 * CallService. ring signs both users up, wires the peer's repository to its own connection and
 * database, renders the chat screen and presses its video-call button. answer lets the peer accept
 * from code, while the first test accepts through the peer's own call screen. Screens are driven
 * by a UiDriver given a step that idles the main Robolectric looper. The @After step logs the app
 * out, cancels the peer's coroutines and stops the server.
 */
package app.ui

import app.peng.eventuallyOnMain
import android.app.Notification
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.os.Looper
import androidx.room.Room
import app.attach.ui.showChatScreen
import app.chat2.LogOutJob
import app.peng.PengApp
import app.peng.core.call.CallService
import app.peng.core.db.PengDb
import app.peng.photo.ConnectionState
import app.peng.photo.DataStoreProvider
import app.peng.photo.PengRepo
import app.peng.socket.Connection
import callflow.AcceptOfferAction
import callflow.ActiveCall
import callflow.IncomingCall
import callstate.Idle
import callstate.VideoQuality
import compose.UiDriver
import data.ApiService
import data.SessionStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowCameraManager
import realtime.WebSocketFactory
import server.PengServer

/** The call screen and the call service of this app ("Аня") calling a peer ("Боря") through the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class CallScreenTest {
    private val server = PengServer().start()
    private val app = RuntimeEnvironment.getApplication() as PengApp
    private val repo = app.repository
    private val http = OkHttpClient()
    private val api = ApiService(app, http)
    /**
     * The peer's update collector runs in this scope on IO threads. SupervisorJob keeps one failed
     * child from cancelling the others, and stop cancels the whole scope.
     */
    private val peerScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private lateinit var peerConn: Connection

    /**
     * A front-facing camera with id 1 is registered in the shadow CameraManager, so the call has a
     * camera to open.
     */
    init {
        val cameras = Shadow.extract<ShadowCameraManager>(app.getSystemService(CameraManager::class.java))
        val characteristics = ShadowCameraCharacteristics.newCameraCharacteristics()
        Shadow.extract<ShadowCameraCharacteristics>(characteristics).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_FRONT)
        cameras.addCamera("1", characteristics)
    }

    @After
    fun stop() {
        // Any failure while logging out is swallowed by runCatching, so cleanup still goes on to
        // the peer's connection and the server.
        runBlocking { runCatching { LogOutJob(repo).run() } }
        peerScope.cancel()
        // peerConn is lateinit and is set only inside ring, so it may be unset if a test failed
        // before that point.
        if (::peerConn.isInitialized) peerConn.close()
        server.close()
        DataStoreProvider.dataStoreDelegate.INSTANCE = null
    }

    /** Both sign up and come online, and this app rings the peer with the chat's video-call button. Returns the peer's repository. */
    private fun ring(): PengRepo {
        val peer = runBlocking {
            // register stores its session in SessionStore, and both repositories share the same
            // app context. The peer therefore signs up first and the app's user last, so the
            // stored session that refreshState uses belongs to the app's user.
            val peerAuth = withContext(Dispatchers.IO) { api.register(server.wsUrl, "Боря", "200") }
            peerConn = WebSocketFactory(http).create(server.wsUrl)
            peerConn.request("auth.token", buildJsonObject { put("session_token", peerAuth.sessionToken) })
            // The peer gets its own Room file, peer.db, so its chats and calls stay apart from the
            // app's database.
            val db = Room.databaseBuilder(app, PengDb::class.java, "peer.db").build()
            val peer = PengRepo(app, db, SessionStore(app), WebSocketFactory(http), api, http, peerScope)
            // The peer's connection is set directly, and its pushed events are fed into
            // handleUpdate by hand. This is how the peer's repository sees the incoming call.
            peer.connection = peerConn
            peerScope.launch { peerConn.events.collect { peer.handleUpdate(it) } }
            withContext(Dispatchers.IO) { api.register(server.wsUrl, "Аня", "100") }
            repo.refreshState()
            peer
        }
        // Camera and microphone are granted before the button is pressed, so starting the call
        // does not stop at a permission prompt.
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.RECORD_AUDIO)
        // The lambda yields null until the app's chat list holds exactly one chat; that chat's id
        // then opens the chat screen.
        val chatId = eventuallyOnMain { runBlocking { repo.chatList.first().singleOrNull()?.chatId } }
        val chat = D0.ComposeView(Robolectric.buildActivity(androidx.activity.ComponentActivity::class.java).setup().get())
        chat.setContent(Z.a_2(1, { composer: Any?, _: Any? -> showChatScreen(repo, chatId, v5.a_2 { Unit }, composer as runtime.Composer, 0) }, true))
        val driver = UiDriver(chat) { shadowOf(Looper.getMainLooper()).idle() }
        // The button is looked up by its label Видеозвонок, which only appears once the screen has
        // composed. Clicking it rings the peer.
        eventuallyOnMain { driver.find("Видеозвонок") }
        driver.click("Видеозвонок")
        return peer
    }

    /** The peer answers. */
    private fun answer(peer: PengRepo) {
        // The peer's call manager must reach IncomingCall. The accept then runs in that manager's
        // scope, and the call counts as answered once the app's own manager reaches ActiveCall.
        val ringing = eventuallyOnMain { peer.callManager.callState.value as? IncomingCall }
        peer.callManager.scope.launch { AcceptOfferAction(peer.callManager, ringing).run() }
        eventuallyOnMain { repo.callManager.callState.value as? ActiveCall }
    }

    /**
     * Renders CallScreens.CallScreen for the given repository. The context defaults to the
     * application, and the first test passes an activity instead.
     */
    private fun show(repo: PengRepo, context: android.content.Context = app): UiDriver {
        val view = D0.ComposeView(context)
        view.setContent(Z.a_2(1, { composer: Any?, _: Any? -> CallScreens.CallScreen(repo, composer as runtime.Composer, 0) }, true))
        return UiDriver(view) { shadowOf(Looper.getMainLooper()).idle() }
    }

    @Test
    fun theCalleeAnswersOnTheCallScreenAndItsControlsAct() {
        val peer = ring()
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.RECORD_AUDIO)
        // The screen shown here is the peer's, the callee's. Its labels are therefore the caller's
        // name and the incoming-call prompt.
        val driver = show(peer, Robolectric.buildActivity(androidx.activity.ComponentActivity::class.java).setup().get())
        eventuallyOnMain { driver.find("Аня") }
        assertTrue(driver.screen(), driver.find("Входящий видеозвонок") != null)
        // Pressing Ответить must carry the call to ActiveCall on the caller's side. After that,
        // the mic control and a SurfaceViewRenderer for the video appear on the callee's screen.
        driver.click("Ответить")
        eventuallyOnMain { repo.callManager.callState.value as? ActiveCall }
        eventuallyOnMain { driver.find("Filled.Mic") }
        assertTrue(driver.screen(), driver.screen().contains("AndroidView = SurfaceViewRenderer"))

        // The mic button disables the peer's local audio track, and its icon switches to
        // Filled.MicOff.
        driver.click("Filled.Mic")
        assertFalse(peer.callManager.audioTrack!!.enabled())
        eventuallyOnMain { driver.find("Filled.MicOff") }

        // Choosing a quality by its title updates qualityState and stores the enum name under
        // quality in the peng-call preferences.
        driver.click(VideoQuality.HIGH.title)
        assertEquals(VideoQuality.HIGH, peer.callManager.qualityState.value)
        assertEquals("HIGH", app.getSharedPreferences("peng-call", 0).getString("quality", null))

        // Hanging up shows at once on the peer's own manager. It reaches the caller only through
        // the server, so that side is polled.
        driver.click("Filled.CallEnd")
        assertEquals(Idle, peer.callManager.callState.value)
        eventuallyOnMain { repo.callManager.callState.value.takeIf { it == Idle } }
    }

    @Test
    fun theCallServiceShowsItsNotificationWhileTheCallIsActiveAndItsHangUpEndsTheCall() {
        // This time the app's own call screen is shown after answering. Showing it is expected to
        // start CallService, which is read from the shadow application's started services.
        answer(ring())
        show(repo)
        val started = eventuallyOnMain { shadowOf(app).nextStartedService }
        assertEquals(CallService::class.java.name, started.component!!.className)

        // Robolectric does not run a started service by itself, so the service is built from the
        // captured intent and its start command is run. That makes it post a foreground
        // notification naming the peer.
        val service = Robolectric.buildService(CallService::class.java, started).create().startCommand(0, 0).get()
        val notification = shadowOf(service).lastForegroundNotification
        assertEquals("Боря", notification.extras.getString(Notification.EXTRA_TEXT))
        // The notification carries exactly one action, the hang-up.
        val hangUp = notification.actions.single()
        assertEquals("Завершить", hangUp.title)

        // Delivering that action's saved intent to onStartCommand must stop the service and return
        // the app's call manager to Idle.
        service.onStartCommand(shadowOf(hangUp.actionIntent).savedIntent, 0, 1)
        assertTrue(shadowOf(service).isStoppedBySelf)
        assertEquals(Idle, repo.callManager.callState.value)
    }
}
