/*
 * online() builds a second PengRepo on its own database, IO scope and authenticated connection,
 * with a collector that passes each event from that connection to handleUpdate. The app's
 * repository connects through its normal refreshState path. Each test triggers call actions on one
 * CallSession and waits, within 30 seconds per wait, until the other side's callState reaches the
 * expected state. It then checks idleText on the side that ended.
 */
package app.peng.core.call

import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import androidx.room.Room
import app.attach.ui.MediaSelectionHandler
import app.chat2.LogOutJob
import app.peng.PengApp
import app.peng.core.db.PengDb
import app.peng.photo.ConnectionState
import app.peng.photo.DataStoreProvider
import app.peng.photo.PengRepo
import app.peng.socket.Connection
import callflow.AcceptOfferAction
import callflow.ActiveCall
import callflow.CallActionHandler
import callflow.CallTimeoutAction
import callflow.IncomingCall
import callflow.OutgoingCall
import callstate.Idle
import data.ApiService
import data.SessionStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowCameraManager
import realtime.WebSocketFactory
import server.PengServer

/**
 * Calls between this app (its own repository, started as the app starts it) and a peer: a second
 * repository on a bare connection, as another device would be, both through the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class CallSessionTest {
    /**
     * A new server per test, since JUnit builds a fresh instance of the class for each test
     * method.
     */
    private val server = PengServer().start()
    private val app = RuntimeEnvironment.getApplication() as PengApp
    private val http = OkHttpClient()
    private val api = ApiService(app, http)
    /**
     * SupervisorJob keeps one failed peer coroutine from cancelling the others; stop() cancels the
     * whole scope.
     */
    private val peerScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private lateinit var peerConn: Connection

    /**
     * Gives the shadow CameraManager two cameras before any test: id "0" facing back, id "1"
     * facing front.
     */
    init {
        val cameras = Shadow.extract<ShadowCameraManager>(app.getSystemService(CameraManager::class.java))
        for ((id, facing) in listOf("0" to CameraCharacteristics.LENS_FACING_BACK, "1" to CameraCharacteristics.LENS_FACING_FRONT)) {
            val characteristics = ShadowCameraCharacteristics.newCameraCharacteristics()
            Shadow.extract<ShadowCameraCharacteristics>(characteristics).set(CameraCharacteristics.LENS_FACING, facing)
            cameras.addCamera(id, characteristics)
        }
    }

    @After
    fun stop() {
        runBlocking { runCatching { LogOutJob(app.repository).run() } }
        // The scope is cancelled before its connection closes, so the event collector started in
        // online() stops first.
        peerScope.cancel()
        if (::peerConn.isInitialized) peerConn.close()
        server.close()
        DataStoreProvider.dataStoreDelegate.INSTANCE = null
    }

    /** The peer "Боря" and this app "Аня" sign up and come online; returns both call managers and the peer's id. */
    private suspend fun online(): Triple<CallSession, CallSession, Long> {
        val peerAuth = api.register(server.wsUrl, "Боря", "200")
        peerConn = WebSocketFactory(http).create(server.wsUrl)
        peerConn.request("auth.token", buildJsonObject { put("session_token", peerAuth.sessionToken) })
        val db = Room.databaseBuilder(app, PengDb::class.java, "peer.db").build()
        val peer = PengRepo(app, db, SessionStore(app), WebSocketFactory(http), api, http, peerScope)
        // The peer's repository is handed the connection already authenticated above; the launch
        // below is what feeds it that connection's events.
        peer.connection = peerConn
        peerScope.launch { peerConn.events.collect { peer.handleUpdate(it) } }

        api.register(server.wsUrl, "Аня", "100")
        val repo = app.repository
        repo.refreshState()
        withTimeout(30_000) { repo.connectionState.first { it == ConnectionState.ONLINE } }
        return Triple(repo.callManager, peer.callManager, peerAuth.user.id)
    }

    /** The chat's call button, once camera and microphone are granted. */
    private fun ring(a: CallSession, peerId: Long) {
        MediaSelectionHandler(app.repository, peerId, "Боря", 1).invoke(mapOf("android.permission.CAMERA" to true))
        // Checked without waiting: the handler must have set OutgoingCall before it returned.
        assertTrue(a.callState.value is OutgoingCall)
    }

    @Test
    fun callIsAnsweredThenEndedOnBothSidesAndTheTogglesChangeTheTracks() = runBlocking {
        val (a, b, peerId) = online()
        ring(a, peerId)
        val ringing = withTimeout(30_000) { b.callState.first { it is IncomingCall } } as IncomingCall
        assertEquals("Аня", ringing.peerName)
        // Accepting runs on the peer session's own scope and is not awaited here, so the test goes
        // straight on to wait for both sides to turn active.
        b.scope.launch { AcceptOfferAction(b, ringing).run() }
        withTimeout(30_000) { a.callState.first { it is ActiveCall }; b.callState.first { it is ActiveCall } }

        // Per the asserts below, invoking the handler with 1 and then 2 leaves both local tracks
        // disabled; the !! need the active call to have created both tracks.
        CallActionHandler(a, 1).invoke()
        CallActionHandler(a, 2).invoke()
        assertFalse(a.audioTrack!!.enabled())
        assertFalse(a.videoTrack!!.enabled())
        // The peer learns of it over the call's data channel.
        withTimeout(30_000) { b.peerMic.first { !it }; b.peerCam.first { !it } }

        // With 4 the app's side is Idle at once, while the peer's side turns Idle only when the
        // end reaches it, with idle text "ended".
        CallActionHandler(a, 4).invoke()
        assertEquals(Idle, a.callState.value)
        withTimeout(30_000) { b.callState.first { it == Idle } }
        assertEquals("ended", b.idleText.value)
    }

    @Test
    fun callToABusyPeerEndsWithBusy() = runBlocking {
        val (a, b, peerId) = online()
        // The peer first takes another call, id "other", so it is busy when the app rings; the
        // last assert checks that call is still its own.
        b.onIncomingCall("other", 7, "Вера", null)
        ring(a, peerId)
        withTimeout(30_000) { a.callState.first { it == Idle } }
        assertEquals("busy", a.idleText.value)
        assertEquals("other", b.callId)
    }

    @Test
    fun unansweredCallTimesOutOnBothSides() = runBlocking {
        val (a, b, peerId) = online()
        ring(a, peerId)
        withTimeout(30_000) { b.callState.first { it is IncomingCall } }
        // The 60 s timer's own action, with a short delay.
        CallTimeoutAction(10, false, a, "нет ответа").run()
        // The app's side ends at once with the text it was given, while the peer goes Idle with
        // its own text, "timeout".
        assertEquals(Idle, a.callState.value)
        assertEquals("нет ответа", a.idleText.value)
        withTimeout(30_000) { b.callState.first { it == Idle } }
        assertEquals("timeout", b.idleText.value)
    }
}
